// Stand-in for the BidMachine SDK (its core is not here): the request of a banner's load, under an invented name.
package request;

public class AdRequestInfo {
}
