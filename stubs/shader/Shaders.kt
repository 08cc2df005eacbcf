// Stand-ins for an ad SDK's GL shader pipeline under invented names: it renders what an ad
// container shows to derive its context colors. A renderer is not rebuilt here: the programs,
// compiler and surface hold what they are made with, and a job is only described.
package shader

import android.view.View

class ShaderProgram

class ShaderCompiler

class RenderSurface

class SolidColorShader(
  val program: ShaderProgram,
  val compiler: ShaderCompiler,
  val primaryColor: Any?,
  val secondaryColor: Any?,
  val surface: RenderSurface
)

class GradientShader(
  val program: ShaderProgram,
  val compiler: ShaderCompiler,
  val primaryColor: Any?,
  val palette: palette.ColorPalette?,
  val secondaryColor: Any?,
  val surface: RenderSurface
)

/**
 * One render of view: on success onResult gets the derived color (or color list), else
 * onFallback paints the configured one.
 */
class RenderJob(
  val view: View,
  val shader: Any,
  val surface: RenderSurface,
  val onFallback: () -> Unit,
  val onResult: (Any?) -> Unit
)
