package z0

import android.app.Activity

// Activity callback (kind 10): closes the activity, when there is one.
class a_2(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        (value as Activity?)?.finish()
    }
}
