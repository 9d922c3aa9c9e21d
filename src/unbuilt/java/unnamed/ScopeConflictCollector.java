/*
 * Collects members into a list the caller supplies, resolving each member's visibility before
 * adding it. When two members conflict it fails with an IllegalStateException naming the scope's
 * owner and both members.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictCollector extends ConflictStrategy {
    public final ArrayList members;
    public final DeclaredMembersScope scope;

    public ScopeConflictCollector(ArrayList members, DeclaredMembersScope scope) {
        this.members = members;
        this.scope = scope;
    }

    @Override
    public final void onCompleted(MemberEntry member, MemberEntry other) {
        throw new IllegalStateException(("Conflict in scope of " + this.scope.owner + ": " + member + " vs " + other).toString());
    }

    @Override
    public final void process(MemberEntry member) {
        OverrideUtils.resolveVisibility(member, null);
        this.members.add(member);
    }
}
