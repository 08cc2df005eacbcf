// Stand-in for an ad SDK's ad slot under an invented name: what an ad container registers while
// it shows an ad. No file calls a member of it.
package items;

public interface AdSlot {
}
