// Stand-in for an obfuscated internal of androidx.activity in a newer release than the served
// 1.2.4 (the back dispatcher's link to the window's back-invoked dispatcher).
package androidx.activity;
import android.window.OnBackInvokedDispatcher;

public class e0_2 {
    public OnBackInvokedDispatcher invokedDispatcher;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invokedDispatcher = invoker;
    }
}
