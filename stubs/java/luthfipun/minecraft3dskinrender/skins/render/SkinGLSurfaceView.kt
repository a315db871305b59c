// Stand-in for the 3D skin renderer's surface (luthfipun minecraft3dskinrender, JitPack only): a plain view
// that draws no model.
package luthfipun.minecraft3dskinrender.skins.render

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SkinGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
