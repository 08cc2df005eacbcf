/*
 * Callback interface with one no-argument method, called when an ad event happens.
 */
package app.ads;

public abstract interface AdCallback2 {

	public void onAdEvent();

}
