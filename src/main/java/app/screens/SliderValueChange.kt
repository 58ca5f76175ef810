package app.screens

import androidx.compose.runtime.MutableFloatState

// Merged value-change lambdas; kind 25 moves the slider state (app.screens.ContentLambda case 21).
class SliderValueChange(@JvmField val kind: Int, @JvmField val state: Any?) : (Float) -> Unit {
    override fun invoke(value: Float) {
        (state as MutableFloatState).floatValue = value
    }
}
