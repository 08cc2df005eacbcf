// Stand-in for a type under an obfuscated name whose identity can't be told from the code: what
// app/dispatch/KeyedDispatcher hands to a Moloco step.
package t1;

public class q_2 {
}
