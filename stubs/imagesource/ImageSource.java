// Stand-in for an ad SDK's image source under an invented name (the SDK is not here): one source
// that a load request decodes for.
package imagesource;

public class ImageSource {
}
