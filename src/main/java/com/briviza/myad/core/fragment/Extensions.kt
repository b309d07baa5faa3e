package com.briviza.myad.core.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Extension to add the possibility to pass args
 */
infix fun Fragment.withArgs(args: Bundle) = this.apply { arguments = args }
