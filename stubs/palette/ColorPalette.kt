// Stand-in for the color palette of an ad SDK's GL shader pipeline under an invented name (the
// renderer is not rebuilt here).
package palette

class ColorPalette
