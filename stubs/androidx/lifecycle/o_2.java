// Stand-in for an obfuscated name under androidx.lifecycle that the AppLovin SDK's step in
// app/dispatch/TaskRunner takes (its identity can't be told from the code).
package androidx.lifecycle;

public class o_2 {
}
