// Stand-in for the source of a Compose effect of an ad SDK's UI under an invented name (its role
// can't be told).
package content

class ContentHolder
