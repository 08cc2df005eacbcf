// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): what its errors are
// logged for, under an invented name.
package error;

public interface ErrorContext {
}
