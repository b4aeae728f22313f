/*
 * Empty ViewModel subclass with no members of its own.
 */
package com.common.lib.base.vm

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
