package com.ai.deepsearch.view.moplbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * The bookmark list's button; its layout places it and nothing morphs it yet.
 */
class MorphingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs)
