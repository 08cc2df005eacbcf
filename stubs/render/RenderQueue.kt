// Stand-in for the job queue of an ad SDK's GL shader pipeline under an invented name. A renderer
// is not rebuilt here, so no job can render: each runs its fallback, which paints the configured
// color.
package render

import shader.RenderJob

class RenderQueue {
  fun submit(job: RenderJob) {
    job.onFallback()
  }
}
