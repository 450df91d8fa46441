/*
 * Declares three plain states, OFF, ON and FADING, with no data.
 */
package com.ai.deepsearch.view

enum class State {
    OFF,
    ON,
    FADING
}
