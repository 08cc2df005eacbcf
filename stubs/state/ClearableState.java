// Stand-in for internal interfaces under an invented name (a Compose brush's shader and a state
// that can be cleared, which the served jars don't expose): what
// app/webkit/compat/CompatAdapter's shader and state roles answer.
package state;

import android.graphics.Shader;

public interface ClearableState {
    void clearState();

    Shader getShader(boolean reuse);
}
