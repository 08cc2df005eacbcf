// Stand-in for a type under an invented name whose identity can't be told from the code: the
// builder that app/dispatch/UnaryDispatcher hands to an SDK step.
package config;

public class Builder {
}
