// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): the code of a reserved
// ad's status, under an invented name (loading 2, loaded 3, showing 4, shown 5, expired 6).
package state;

public final class Status {
    private Status() {
    }

    public static int mapCode(int status) {
        return status;
    }
}
