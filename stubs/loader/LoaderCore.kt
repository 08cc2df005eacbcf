// Stand-in for an image loader's core under an invented name: the owner of
// app/media/ComponentHolder's request role.
package loader

class LoaderCore
