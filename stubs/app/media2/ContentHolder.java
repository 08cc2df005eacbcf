// Stand-in for the content of a media request under an invented name (the BidMachine SDK's ad
// process is not here), which one branch of app/banner/MultiStepTask fetches into a file.
package app.media2;

public class ContentHolder {
}
