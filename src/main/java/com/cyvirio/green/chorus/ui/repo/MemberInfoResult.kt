/*
 * Returns getMemberInfoApi's Result directly, so success and failure both pass through unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.member.OpenMemberInfoEntity

suspend fun memberInfoResult(): Result<OpenMemberInfoEntity> = getMemberInfoApi()
