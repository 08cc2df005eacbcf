// Stand-ins for a widget controller and its state under invented names (their owner can't be told):
// what app/media/ComponentHolder's widget role holds.
package widgets

class WidgetController

class WidgetState
