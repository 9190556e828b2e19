/*
 * bind passes target, finder and source to a new TeamMemberActivityUnbinder and returns it for
 * unbinding later.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamMemberActivity_ViewBinder implements ViewBinder<TeamMemberActivity> {
    @Override
    public Unbinder bind(Finder finder, TeamMemberActivity target, Object source) {
        return new TeamMemberActivityUnbinder<>(target, finder, source);
    }
}
