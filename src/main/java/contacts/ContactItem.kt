package contacts

import B7.H_2
import D0.l2_2
import D0.m2_2
import D0.n2_2
import G0.U0_2
import G0.v1_2
import app.components.ProfileAvatar
import app.ui.button.AppButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Contact
import app.ui.components.DisplayNameText
import friendsearch.FriendSearchContactViewModel
import l0.o0_2
import l0.q0_2
import l0.u0_2
import unnamed.GroupEndHelper
import unnamed.KeyHashHelper
import unnamed.MaterializerHelper

object ContactItem {

    fun SmallActionButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: G0.l_2,
        changed: Int
    ) {
        var dirty = changed
        // Each parameter takes a 3-bit slot in the flags: text bits 0 to 2, enabled 3 to 5,
        // onClick 6 to 8. If a slot is zero the caller gave no stability information, so the value
        // is compared here: 4 means changed and 2 means same.
        val restartComposer = composer.o(1678737585)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.I(text)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.c(enabled)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.k(onClick)) 256 else 128)
        }
        // 0x2db masks the change bits of all three slots; 146 (2 + 16 + 128) means every parameter
        // is unchanged.
        if ((dirty and 0x2db) == 146 && restartComposer.r()) {
            restartComposer.w()
        } else {
            AppButton.SizedButton(
                text, null, false, onClick, "SmallSize", 0L, enabled, false, false, restartComposer,
                0x30006000 or (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shl 15) and 0x380000), 422
            )
        }
        // The restart scope is null when nothing was read that could trigger recomposition;
        // otherwise it replays this call. Setting bit 1 forces re-evaluation.
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = { c: G0.l_2, _: Int ->
                SmallActionButton(text, enabled, onClick, c, H_2.d(changed or 1))
            }
        }
    }

    fun ContactCard(
        contact: Contact,
        uiEffect: () -> FriendSearchContactViewModel.UiEffect,
        composer: G0.l_2,
        changed: Int
    ) {
        var dirty = changed
        val restartComposer = composer.o(-1145852461)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.I(contact)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.k(uiEffect)) 32 else 16)
        }
        // 0x5b covers the two parameter slots; 18 (2 + 16) means both are unchanged.
        if ((dirty and 0x5b) == 18 && restartComposer.r()) {
            restartComposer.w()
        } else {
            // Remembered click handler for sending a friend request
            restartComposer.e(-1342913766)
            val uiEffectDirty = dirty and 0x70
            val contactDirty = dirty and 0xe
            // A cached handler holds the contact and the effect provider, so it is rebuilt
            // whenever either one changes. Otherwise a tap would emit for a stale contact.
            val sendInvalid = (uiEffectDirty == 32) or (contactDirty == 4)
            var sendCached = restartComposer.f()
            val empty = G0.l_2.a_2.a
            // The empty sentinel means the slot has no stored value yet, as happens on first
            // composition.
            if (sendInvalid || sendCached === empty) {
                sendCached = {
                    uiEffect()
                        .emit(
                            FriendSearchContactViewModel.UiEvent
                                .SendFriendRequestEvent(contact)
                        )
                }
                restartComposer.B(sendCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onSendRequest = sendCached as () -> Unit
            // Each remember group opened with e() must be closed with V(false) before the next
            // group starts.
            restartComposer.V(false)

            // Remembered click handler for removing a friend request
            restartComposer.e(-1342913610)
            val removeInvalid = (contactDirty == 4) or (uiEffectDirty == 32)
            var removeCached = restartComposer.f()
            if (removeInvalid || removeCached === empty) {
                removeCached = {
                    uiEffect()
                        .emit(
                            FriendSearchContactViewModel.UiEvent.RemoveFriendRequestEvent(contact)
                        )
                }
                restartComposer.B(removeCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onRemoveRequest = removeCached as () -> Unit
            restartComposer.V(false)

            val modifier = androidx.compose.ui.d_2.a_2.b
            val rowModifier = Spacing.contentPadding(androidx.compose.foundation.layout.g_2.a)

            // Outer row
            restartComposer.e(693286680)
            val rowPolicy = o0_2.a(l0.d_2.a, S0.b_2.a_2.j, restartComposer)
            restartComposer.e(-1323940314)
            val rowKeyHash = restartComposer.P
            val rowLocals = restartComposer.R()
            val nodeFactory = n1.e_2.a_2.b_5
            val rowContent = l1.z_2.a(rowModifier)
            val applier = restartComposer.a
            // A missing applier is a fatal state here; the helper call comes first and is then
            // followed by the throw.
            if (applier == null) {
                G0.i_2.a()
                throw NullPointerException()
            }
            restartComposer.q()
            // O is true while new nodes are being inserted, so the node is created; otherwise the
            // existing node is reused.
            if (restartComposer.O) {
                restartComposer.t(nodeFactory)
            } else {
                restartComposer.A()
            }
            val setMeasurePolicy = n1.e_2.a_2.e
            v1_2.a(restartComposer, rowPolicy, setMeasurePolicy)
            val setLocals = n1.e_2.a_2.d_4
            v1_2.a(restartComposer, rowLocals, setLocals)
            val setKeyHash = n1.e_2.a_2.f
            // The key hash is only written when inserting or when it differs, which avoids
            // redundant updates.
            if (restartComposer.O || restartComposer.f() != rowKeyHash) {
                KeyHashHelper.update(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, rowContent, U0_2(restartComposer), restartComposer, 2058660585)
            val rowScope = q0_2.a

            // Inner row with avatar, name and phone
            val innerRowModifier = rowScope.b(modifier, 8.0f, true)
            val centerVertically = S0.b_2.a_2.k
            val spacedBy = l0.d_2.g(Spacing.spacing10)
            restartComposer.e(693286680)
            val innerRowPolicy = o0_2.a(spacedBy, centerVertically, restartComposer)
            restartComposer.e(-1323940314)
            val innerRowKeyHash = restartComposer.P
            val innerRowLocals = restartComposer.R()
            val innerRowContent = l1.z_2.a(innerRowModifier)
            if (applier == null) {
                G0.i_2.a()
                throw NullPointerException()
            }
            restartComposer.q()
            if (restartComposer.O) {
                restartComposer.t(nodeFactory)
            } else {
                restartComposer.A()
            }
            v1_2.a(restartComposer, innerRowPolicy, setMeasurePolicy)
            v1_2.a(restartComposer, innerRowLocals, setLocals)
            if (restartComposer.O || restartComposer.f() != innerRowKeyHash) {
                KeyHashHelper.update(innerRowKeyHash, restartComposer, innerRowKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, innerRowContent, U0_2(restartComposer), restartComposer, 2058660585)
            ProfileAvatar(null, contact.displayName, 46, false, false, false, false, restartComposer, 384, 121)

            // Column with name and phone
            restartComposer.e(-483455358)
            val columnPolicy = l0.o_2.a(l0.d_2.c, S0.b_2.a_2.m, restartComposer)
            restartComposer.e(-1323940314)
            val columnKeyHash = restartComposer.P
            val columnLocals = restartComposer.R()
            val columnContent = l1.z_2.a(modifier)
            if (applier == null) {
                G0.i_2.a()
                throw NullPointerException()
            }
            restartComposer.q()
            if (restartComposer.O) {
                restartComposer.t(nodeFactory)
            } else {
                restartComposer.A()
            }
            v1_2.a(restartComposer, columnPolicy, setMeasurePolicy)
            v1_2.a(restartComposer, columnLocals, setLocals)
            if (restartComposer.O || restartComposer.f() != columnKeyHash) {
                KeyHashHelper.update(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, columnContent, U0_2(restartComposer), restartComposer, 2058660585)
            DisplayNameText(null, contact.displayName, null, 0L, restartComposer, 0, 13)
            l2_2.b(
                contact.phone, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                v1.B_2.a(
                    (restartComposer.H(n2_2.a_5) as m2_2).j, AppColors.mutedContent, 0L, null, null, 0L, null, 0,
                    0L, null, null, 16777214
                ),
                restartComposer, 0, 0, 65534
            )
            // This closes the column and the inner row groups opened above; the group nesting must
            // match exactly.
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)

            u0_2.a(restartComposer, rowScope.b(modifier, 1.0f, true))

            // Only one of the two buttons is composed, each under its own group key so the two
            // branches never share slot state.
            if (!contact.isSentRequest) {
                restartComposer.e(1145345082)
                SmallActionButton(
                    s1.d_2.a(R.string.search_add_to_contacts, restartComposer),
                    true,
                    onSendRequest,
                    restartComposer,
                    48
                )
                restartComposer.V(false)
            } else {
                restartComposer.e(1145345303)
                // The cancel button is passed enabled = false, so onRemoveRequest cannot fire from
                // this call.
                SmallActionButton(
                    s1.d_2.a(R.string.btn_cancel_request, restartComposer),
                    false,
                    onRemoveRequest,
                    restartComposer,
                    48
                )
                restartComposer.V(false)
            }
            // These two closes end the outer row group and the remaining open group; together with
            // the earlier close they balance the e() calls.
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)
        }
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = { c: G0.l_2, _: Int ->
                ContactCard(contact, uiEffect, c, H_2.d(changed or 1))
            }
        }
    }
}
