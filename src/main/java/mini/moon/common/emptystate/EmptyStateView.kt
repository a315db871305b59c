package mini.moon.common.emptystate

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

// The picture a list shows in place of its items when it has none.
class EmptyStateView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
