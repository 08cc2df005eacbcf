// Stand-in for an ad SDK's GL shader pipeline holder under an invented name (the renderer is not
// rebuilt here): its lazily made queue, program, compiler and surface, its palette, and the two
// colors that a job starts from.
package preferences

import palette.ColorPalette
import render.RenderQueue
import shader.RenderSurface
import shader.ShaderCompiler
import shader.ShaderProgram

class RenderPipeline {
  @JvmField
  val queue: Lazy<RenderQueue> = lazy { RenderQueue() }
  @JvmField
  val program: Lazy<ShaderProgram> = lazy { ShaderProgram() }
  @JvmField
  val compiler: Lazy<ShaderCompiler> = lazy { ShaderCompiler() }
  @JvmField
  val surface: Lazy<RenderSurface> = lazy { RenderSurface() }
  @JvmField
  val palette = ColorPalette()

  fun primaryColor(color: Int?): Any? = color

  fun secondaryColor(color: Int?): Any? = color
}
