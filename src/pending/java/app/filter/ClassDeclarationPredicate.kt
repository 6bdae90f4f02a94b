/*
 * Matches a member whose kind is DECLARATION and whose containing declaration, cast to
 * ClassDescriptor, has a fully qualified name listed in ClassNames.SET.
 */
package app.filter

import ad.DescriptorUtils
import yb.CallableMemberDescriptor
import yb.ClassDescriptor

internal class ClassDeclarationPredicate(private val owner: ClassMapperHolder) :
    (CallableMemberDescriptor) -> Boolean {
    override fun invoke(
        descriptor: CallableMemberDescriptor
    ): Boolean {
        return descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION &&
            DescriptorUtils.getFqName(descriptor.containingDeclaration as ClassDescriptor) in ClassNames.SET
    }
}
