// Stand-in for Compose's Modifier under an invented name: a chain of elements.
package modifier

interface UiModifier {
  fun then(other: UiModifier): UiModifier = other
}
