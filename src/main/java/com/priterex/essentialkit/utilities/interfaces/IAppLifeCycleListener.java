/*
 * Hears the application's resume, pause and quit, one method each.
 */
package com.priterex.essentialkit.utilities.interfaces;

public interface IAppLifeCycleListener
{
    void onApplicationResume();

    void onApplicationPause();

    void onApplicationQuit();
}
