// Stand-in for Compose's internal semantics wrapper under an invented name: node semantics that
// androidx.core.app.e_2.I finds on a node.
package tracks;

import nodes.SampleInfo;

public class TrackHandle extends SampleInfo {
}
