/*
 * Supplies the invoke member for a function class. It returns one ordinary invoke when r is
 * FunctionKind.Ordinary, one suspend invoke when r is FunctionKind.Suspend, and none for any other
 * kind.
 */
package builtins.functions

import descriptors.FunctionDescriptor
import scopes.DeclaredFunctionsScope
import storage.StorageManager

class FunctionSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : DeclaredFunctionsScope(storageManager, containingClass) {
    override fun computeSuperTypes(): List<FunctionDescriptor> {
        val containingClass = ownerDescriptor as FunctionClassDescriptor
        val isSuspend = when (containingClass.r) {
            FunctionKind.Ordinary -> false
            FunctionKind.Suspend -> true
            else -> return emptyList()
        }

        return listOf(InvokeDescriptor.Factory.create(containingClass, isSuspend))
    }
}
