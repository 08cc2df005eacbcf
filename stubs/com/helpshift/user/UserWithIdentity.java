// Stand-in for the Helpshift SDK's user (no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.helpshift.user;

public class UserWithIdentity {
}
