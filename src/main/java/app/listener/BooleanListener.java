/*
 * Single-method callback that receives a boolean value through onChanged.
 */
package app.listener;

public interface BooleanListener{
    void onChanged(boolean b);
}
