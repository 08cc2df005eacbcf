// Placeholder for the first-commit class src/main/java/app/playback/CodecAdapterWrapper.kt (out of
// the build, see the README): the rendering workflow's steps only hand it on as their handler, and
// app/bidmachine/util/BidMachineDecoderUtils uses it as a task's animation (a transition and its
// effects) and as a card's delegate (background, card and padding). Delete it once that file is in
// the build.
package app.playback;

import android.view.View;

public class CodecAdapterWrapper {
    public Object workflow;
    public Object handler;

    public CodecAdapterWrapper() {
    }

    public void setPaddingInsets(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        ((View) this.handler).setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }
}
