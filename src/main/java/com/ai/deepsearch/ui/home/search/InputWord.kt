package com.ai.deepsearch.ui.home.search

//输入过程中热词展示的Item数据类
data class InputWord(
    var index:Int = 0,
    var content:String = "",
    var inputWord:String = ""
)
