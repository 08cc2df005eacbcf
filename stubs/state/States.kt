// Stand-ins for Compose effect types of an ad SDK's UI under invented names (their roles can't be
// told): the scope of a disposable effect and the state that it launches with.
package state

class ContextHolder

class StateHolder
