// Stand-in for androidx.transition's Transition.TransitionNotification (the served transition
// library keeps that interface package-private, so no class outside androidx.transition can
// implement it): one event of a transition, handed to a listener.
package transition;

import androidx.transition.Transition;

public interface TransitionNotification {
    void dispatchTransitionEvent(Transition.TransitionListener listener, Transition transition);
}
