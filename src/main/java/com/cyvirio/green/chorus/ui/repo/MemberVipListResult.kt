/*
 * Returns getMemberVipListApi's Result directly, which holds a plain list rather than a paged one.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.member.OpenMemberVipEntity

suspend fun memberVipListResult(): Result<List<OpenMemberVipEntity>> = getMemberVipListApi()
