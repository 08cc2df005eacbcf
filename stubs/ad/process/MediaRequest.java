// Stand-in for a media request of the BidMachine SDK's ad process, under an invented name.
package ad.process;
public class MediaRequest {
}
