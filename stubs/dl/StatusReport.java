// Stand-in for an ad SDK's class under an invented name (its identity can't be told from the
// code): a status report, named only as a parameter type.
package dl;
public class StatusReport {
}
