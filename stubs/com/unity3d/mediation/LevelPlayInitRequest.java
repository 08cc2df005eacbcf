// Stand-in for the LevelPlay (ironSource) SDK's init request (no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
