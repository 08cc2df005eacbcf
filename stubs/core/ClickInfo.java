// Stand-in for the BidMachine SDK's click details, under an invented name (the SDK's core is not
// here): handed on with a click.
package core;

public class ClickInfo {
}
