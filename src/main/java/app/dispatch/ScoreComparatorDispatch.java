/*
 * Orders objects in one of three ways, chosen by kind. kind 0 hands both objects and a stored
 * Function2 to y3_2.a. The other kinds subtract getScore results, reading them from an sg.t_2
 * target for kind 1 and from a u4.w_2 target otherwise.
 */
package app.dispatch;

import com.chartboost.sdk.impl.y3_2;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ScoreComparatorDispatch implements Comparator {

    public final int kind;
    public final Object target;

    public ScoreComparatorDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return y3_2.a((Function2) this.target, a, b);
            case 1:
                // Higher scores sort first
                return ((sg.t_2) this.target).getScore(b) - ((sg.t_2) this.target).getScore(a);
            default:
                return ((u4.w_2) this.target).getScore(b) - ((u4.w_2) this.target).getScore(a);
        }
    }
}
