package contacts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import app.components.ProfileAvatar
import app.ui.button.AppButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Contact
import app.ui.components.DisplayNameText
import friendsearch.FriendSearchContactViewModel
import unnamed.GroupEndHelper
import unnamed.KeyHashHelper
import unnamed.MaterializerHelper

@OptIn(InternalComposeApi::class)
object ContactItem {

    fun SmallActionButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Each parameter takes a 3-bit slot in the flags: text bits 0 to 2, enabled 3 to 5,
        // onClick 6 to 8. If a slot is zero the caller gave no stability information, so the value
        // is compared here: 4 means changed and 2 means same.
        val restartComposer = composer.startRestartGroup(1678737585)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(enabled)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onClick)) 256 else 128)
        }
        // 0x2db masks the change bits of all three slots; 146 (2 + 16 + 128) means every parameter
        // is unchanged.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            AppButton.SizedButton(
                text, null, false, onClick, "SmallSize", 0L, enabled, false, false, restartComposer,
                0x30006000 or (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shl 15) and 0x380000), 422
            )
        }
        // The restart scope is null when nothing was read that could trigger recomposition;
        // otherwise it replays this call. Setting bit 1 forces re-evaluation.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                SmallActionButton(text, enabled, onClick, c, ChangedFlags.updateChangedFlags(changed or 1))
            }
        }
    }

    fun ContactCard(
        contact: Contact,
        uiEffect: () -> FriendSearchContactViewModel.UiEffect,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        val restartComposer = composer.startRestartGroup(-1145852461)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(contact)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(uiEffect)) 32 else 16)
        }
        // 0x5b covers the two parameter slots; 18 (2 + 16) means both are unchanged.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Remembered click handler for sending a friend request
            restartComposer.startReplaceableGroup(-1342913766)
            val uiEffectDirty = dirty and 0x70
            val contactDirty = dirty and 0xe
            // A cached handler holds the contact and the effect provider, so it is rebuilt
            // whenever either one changes. Otherwise a tap would emit for a stale contact.
            val sendInvalid = (uiEffectDirty == 32) or (contactDirty == 4)
            var sendCached = restartComposer.rememberedValue()
            val empty = Composer.Empty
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
                restartComposer.updateRememberedValue(sendCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onSendRequest = sendCached as () -> Unit
            // Each remember group opened with startReplaceableGroup must be closed before the next
            // group starts.
            restartComposer.endReplaceableGroup()

            // Remembered click handler for removing a friend request
            restartComposer.startReplaceableGroup(-1342913610)
            val removeInvalid = (contactDirty == 4) or (uiEffectDirty == 32)
            var removeCached = restartComposer.rememberedValue()
            if (removeInvalid || removeCached === empty) {
                removeCached = {
                    uiEffect()
                        .emit(
                            FriendSearchContactViewModel.UiEvent.RemoveFriendRequestEvent(contact)
                        )
                }
                restartComposer.updateRememberedValue(removeCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onRemoveRequest = removeCached as () -> Unit
            restartComposer.endReplaceableGroup()

            val modifier = Modifier
            val rowModifier = Spacing.contentPadding(Modifier.fillMaxWidth())

            // Outer row
            restartComposer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = restartComposer.compoundKeyHash
            val rowLocals = restartComposer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            val applier = restartComposer.applier
            // A missing applier is a fatal state here; the helper call comes first and is then
            // followed by the throw.
            if (applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            // While new nodes are being inserted the node is created; otherwise the
            // existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(restartComposer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is only written when inserting or when it differs, which avoids
            // redundant updates.
            if (restartComposer.inserting || restartComposer.rememberedValue() != rowKeyHash) {
                KeyHashHelper.update(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, rowContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            val rowScope = RowScopeInstance

            // Inner row with avatar, name and phone
            val innerRowModifier = with(rowScope) { modifier.weight(8.0f, true) }
            val centerVertically = Alignment.CenterVertically
            val spacedBy = Arrangement.spacedBy(Spacing.spacing10)
            restartComposer.startReplaceableGroup(693286680)
            val innerRowPolicy = rowMeasurePolicy(spacedBy, centerVertically, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val innerRowKeyHash = restartComposer.compoundKeyHash
            val innerRowLocals = restartComposer.currentCompositionLocalMap
            val innerRowContent = modifierMaterializerOf(innerRowModifier)
            if (applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Updater.set(restartComposer, innerRowPolicy, setMeasurePolicy)
            Updater.set(restartComposer, innerRowLocals, setLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != innerRowKeyHash) {
                KeyHashHelper.update(innerRowKeyHash, restartComposer, innerRowKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, innerRowContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            ProfileAvatar(null, contact.displayName, 46, false, false, false, false, restartComposer, 384, 121)

            // Column with name and phone
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = restartComposer.compoundKeyHash
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(modifier)
            if (applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy)
            Updater.set(restartComposer, columnLocals, setLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != columnKeyHash) {
                KeyHashHelper.update(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
            }
            MaterializerHelper.materialize(0, columnContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            DisplayNameText(null, contact.displayName, null, 0L, restartComposer, 0, 13)
            Text(
                contact.phone,
                style = (restartComposer.consume(LocalTypography) as Typography).bodyLarge.copy(
                    color = AppColors.mutedContent
                )
            )
            // This closes the column and the inner row groups opened above; the group nesting must
            // match exactly.
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)

            Spacer(with(rowScope) { modifier.weight(1.0f, true) })

            // Only one of the two buttons is composed, each under its own group key so the two
            // branches never share slot state.
            if (!contact.isSentRequest) {
                restartComposer.startReplaceableGroup(1145345082)
                SmallActionButton(
                    stringResource(R.string.search_add_to_contacts),
                    true,
                    onSendRequest,
                    restartComposer,
                    48
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(1145345303)
                // The cancel button is passed enabled = false, so onRemoveRequest cannot fire from
                // this call.
                SmallActionButton(
                    stringResource(R.string.btn_cancel_request),
                    false,
                    onRemoveRequest,
                    restartComposer,
                    48
                )
                restartComposer.endReplaceableGroup()
            }
            // These two closes end the outer row group and the remaining open group; together with
            // the earlier close they balance the e() calls.
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)
            GroupEndHelper.endGroups(restartComposer, false, true, false, false)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                ContactCard(contact, uiEffect, c, ChangedFlags.updateChangedFlags(changed or 1))
            }
        }
    }
}
