/*
 * Holds one immutable snapshot of the chat view model's UI state in 32 final fields, all set by
 * the constructor, with equals, hashCode and toString covering every one of them. A change is made
 * by building a new instance, normally through copy$default. There a bit mask decides which fields
 * keep their current values and which take the passed arguments. ActionRunner, for example, hands
 * the result to the host's publish. Lists and maps are stored as passed in, with no copying here,
 * so a snapshot stays fixed only as long as those collections are not changed.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    public final boolean engineReady;
    /**
     * One of nine nullable reference fields, with activeSessionId, liveMetrics, config,
     * projectDir, preview, phase, ctx and sheet; the constructor checks the other fifteen
     * reference fields for null.
     */
    public final String bootError;
    public final List sessions;
    public final String activeSessionId;
    public final List messages;
    public final java.util.Map messageCache;
    /**
     * While true, ActionRunner's stop callback flushes and ends the stream; it sets this false by
     * publishing with bit 64 clear in the mask.
     */
    public final boolean streaming;
    public final String liveMetrics;
    public final List approvals;
    /**
     * May be null; ActionRunner then reports the brain flag as true, the same as for a config with
     * brain set.
     */
    public final RendarixConfig config;
    public final String projectDir;
    public final List workspaces;
    public final String permissions;
    public final boolean settingsOpen;
    public final String settingsTab;
    public final int chatFontSize;
    public final String mode;
    public final SessionPreview preview;
    
    public final java.util.Map ctxCache;
    
    public final java.util.Map modelsCache;
    public final List localModels;
    public final java.util.Map localModelLabels;

    /**
     * Parameters come in field order, the same order copy$default uses and its mask bits follow;
     * the eight primitive fields need no check.
     */
    public AppState(
        boolean engineReady,
        String bootError,
        List sessions,
        String activeSessionId,
        List messages,
        java.util.Map messageCache,
        boolean streaming,
        String liveMetrics,
        List approvals,
        RendarixConfig config,
        String projectDir,
        List workspaces,
        String permissions,
        boolean settingsOpen,
        String settingsTab,
        int chatFontSize,
        String mode,
        SessionPreview preview,
        String theme,
        boolean cloudBg,
        List pickedImages,
        String pendingMentions,
        boolean dictating,
        String phase,
        CtxMeter ctx,
        java.util.Map ctxCache,
        boolean drawerOpen,
        boolean historyOpen,
        String sheet,
        java.util.Map modelsCache,
        List localModels,
        java.util.Map localModelLabels
    ) {
        // Each check throws with the parameter's name before any field is assigned, so a null in a
        // required field yields no instance at all.
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(messageCache, "messageCache");
        Intrinsics.checkNotNullParameter(approvals, "approvals");
        Intrinsics.checkNotNullParameter(workspaces, "workspaces");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(settingsTab, "settingsTab");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(pickedImages, "pickedImages");
        Intrinsics.checkNotNullParameter(pendingMentions, "pendingMentions");
        Intrinsics.checkNotNullParameter(ctxCache, "ctxCache");
        Intrinsics.checkNotNullParameter(modelsCache, "modelsCache");
        Intrinsics.checkNotNullParameter(localModels, "localModels");
        Intrinsics.checkNotNullParameter(localModelLabels, "localModelLabels");
        this.engineReady = engineReady;
        this.bootError = bootError;
        this.sessions = sessions;
        this.activeSessionId = activeSessionId;
        this.messages = messages;
        this.messageCache = messageCache;
        this.streaming = streaming;
        this.liveMetrics = liveMetrics;
        this.approvals = approvals;
        this.config = config;
        this.projectDir = projectDir;
        this.workspaces = workspaces;
        this.permissions = permissions;
        this.settingsOpen = settingsOpen;
        this.settingsTab = settingsTab;
        this.chatFontSize = chatFontSize;
        this.mode = mode;
        this.preview = preview;
        this.theme = theme;
        this.cloudBg = cloudBg;
        this.pickedImages = pickedImages;
        this.pendingMentions = pendingMentions;
        this.dictating = dictating;
        this.phase = phase;
        this.ctx = ctx;
        this.ctxCache = ctxCache;
        this.drawerOpen = drawerOpen;
        this.historyOpen = historyOpen;
        this.sheet = sheet;
        this.modelsCache = modelsCache;
        this.localModels = localModels;
        this.localModelLabels = localModelLabels;
    }
    /**
     * Declared after the constructor, yet set by it and covered by equals, hashCode and toString
     * like the fields above.
     */
    public final String theme;
    public final boolean cloudBg;
    public final List pickedImages;
    public final String pendingMentions;
    public final boolean dictating;
    public final String phase;
    public final CtxMeter ctx;
    public final boolean drawerOpen;
    public final boolean historyOpen;
    public final String sheet;

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static AppState copy$default(
        AppState appState,
        boolean engineReady,
        String bootError,
        List sessions,
        String activeSessionId,
        List messages,
        LinkedHashMap messageCache,
        boolean streaming,
        String liveMetrics,
        List approvals,
        RendarixConfig config,
        String projectDir,
        ArrayList workspaces,
        String permissions,
        boolean settingsOpen,
        String settingsTab,
        int chatFontSize,
        String mode,
        SessionPreview preview,
        String theme,
        boolean cloudBg,
        List pickedImages,
        String pendingMentions,
        boolean dictating,
        String phase,
        CtxMeter ctx,
        java.util.Map ctxCache,
        boolean drawerOpen,
        boolean historyOpen,
        String sheet,
        java.util.Map modelsCache,
        List localModels,
        java.util.Map localModelLabels,
        int mask
    ) {
        // Bits follow parameter order: 1 is engineReady, 2 bootError, 4 sessions, and so on up to
        // Integer.MIN_VALUE for localModelLabels. Mask 0 takes every argument, while mask
        // -2097153, which is ~2097152, keeps everything except pendingMentions.
        boolean newEngineReady = (mask & 1) != 0 ? appState.engineReady : engineReady;
        String newBootError = (mask & 2) != 0 ? appState.bootError : bootError;
        List newSessions = (mask & 4) != 0 ? appState.sessions : sessions;
        String newActiveSessionId = (mask & 8) != 0 ? appState.activeSessionId : activeSessionId;
        List newMessages = (mask & 16) != 0 ? appState.messages : messages;
        // messageCache and workspaces are typed LinkedHashMap and ArrayList here, though the
        // fields accept any Map and List. A replacing value must be of those types; a kept one
        // need not be.
        java.util.Map newMessageCache = (mask & 32) != 0 ? appState.messageCache : messageCache;
        boolean newStreaming = (mask & 64) != 0 ? appState.streaming : streaming;
        String newLiveMetrics = (mask & 128) != 0 ? appState.liveMetrics : liveMetrics;
        List newApprovals = (mask & 256) != 0 ? appState.approvals : approvals;
        RendarixConfig newConfig = (mask & 512) != 0 ? appState.config : config;
        String newProjectDir = (mask & 1024) != 0 ? appState.projectDir : projectDir;
        List newWorkspaces = (mask & 2048) != 0 ? appState.workspaces : workspaces;
        String newPermissions = (mask & 4096) != 0 ? appState.permissions : permissions;
        boolean newSettingsOpen = (mask & 8192) != 0 ? appState.settingsOpen : settingsOpen;
        String newSettingsTab = (mask & 16384) != 0 ? appState.settingsTab : settingsTab;
        // The same test with the constant written first; 32768 is the chatFontSize bit.
        int newChatFontSize = (32768 & mask) != 0 ? appState.chatFontSize : chatFontSize;
        String newMode = (65536 & mask) != 0 ? appState.mode : mode;
        SessionPreview newPreview = (131072 & mask) != 0 ? appState.preview : preview;
        String newTheme = (262144 & mask) != 0 ? appState.theme : theme;
        boolean newCloudBg = (524288 & mask) != 0 ? appState.cloudBg : cloudBg;
        List newPickedImages = (1048576 & mask) != 0 ? appState.pickedImages : pickedImages;
        String newPendingMentions = (2097152 & mask) != 0 ? appState.pendingMentions : pendingMentions;
        boolean newDictating = (4194304 & mask) != 0 ? appState.dictating : dictating;
        String newPhase = (8388608 & mask) != 0 ? appState.phase : phase;
        CtxMeter newCtx = (16777216 & mask) != 0 ? appState.ctx : ctx;
        java.util.Map newCtxCache = (33554432 & mask) != 0 ? appState.ctxCache : ctxCache;
        boolean newDrawerOpen = (67108864 & mask) != 0 ? appState.drawerOpen : drawerOpen;
        boolean newHistoryOpen = (134217728 & mask) != 0 ? appState.historyOpen : historyOpen;
        String newSheet = (268435456 & mask) != 0 ? appState.sheet : sheet;
        java.util.Map newModelsCache = (536870912 & mask) != 0 ? appState.modelsCache : modelsCache;
        List newLocalModels = (1073741824 & mask) != 0 ? appState.localModels : localModels;
        // Integer.MIN_VALUE is the sign bit, so any negative mask keeps localModelLabels; both
        // masks ActionRunner passes are negative.
        java.util.Map newLocalModelLabels = (mask & Integer.MIN_VALUE) != 0 ? appState.localModelLabels : localModelLabels;
        // These checks apply to the chosen values, so a null argument passes when its bit is set,
        // because the kept field already passed the constructor's check. A null fails only where
        // it would actually be stored, and the constructor then repeats the same checks.
        Intrinsics.checkNotNullParameter(newSessions, "sessions");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newMessageCache, "messageCache");
        Intrinsics.checkNotNullParameter(newApprovals, "approvals");
        Intrinsics.checkNotNullParameter(newWorkspaces, "workspaces");
        Intrinsics.checkNotNullParameter(newPermissions, "permissions");
        Intrinsics.checkNotNullParameter(newSettingsTab, "settingsTab");
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newTheme, "theme");
        Intrinsics.checkNotNullParameter(newPickedImages, "pickedImages");
        Intrinsics.checkNotNullParameter(newPendingMentions, "pendingMentions");
        Intrinsics.checkNotNullParameter(newCtxCache, "ctxCache");
        Intrinsics.checkNotNullParameter(newModelsCache, "modelsCache");
        Intrinsics.checkNotNullParameter(newLocalModels, "localModels");
        Intrinsics.checkNotNullParameter(newLocalModelLabels, "localModelLabels");
        // A new AppState is built even when the mask keeps every field, so the result is never the
        // same object as appState, though it is equal to it.
        return new AppState(
                newEngineReady, newBootError, newSessions, newActiveSessionId, newMessages, newMessageCache,
                newStreaming, newLiveMetrics, newApprovals, newConfig, newProjectDir, newWorkspaces, newPermissions,
                newSettingsOpen, newSettingsTab, newChatFontSize, newMode, newPreview, newTheme, newCloudBg,
                newPickedImages, newPendingMentions, newDictating, newPhase, newCtx, newCtxCache,
                newDrawerOpen, newHistoryOpen, newSheet, newModelsCache, newLocalModels, newLocalModelLabels);
    }

    
    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value, with collections in full, so the
        // output grows with messages, sessions and caches.
        return "AppState(engineReady=" + this.engineReady + ", bootError=" + this.bootError + ", sessions=" + this.sessions + ", activeSessionId=" + this.activeSessionId + ", messages=" + this.messages + ", messageCache=" + this.messageCache + ", streaming=" + this.streaming + ", liveMetrics=" + this.liveMetrics + ", approvals=" + this.approvals + ", config=" + this.config + ", projectDir=" + this.projectDir + ", workspaces=" + this.workspaces + ", permissions=" + this.permissions + ", settingsOpen=" + this.settingsOpen + ", settingsTab=" + this.settingsTab + ", chatFontSize=" + this.chatFontSize + ", mode=" + this.mode + ", preview=" + this.preview + ", theme=" + this.theme + ", cloudBg=" + this.cloudBg + ", pickedImages=" + this.pickedImages + ", pendingMentions=" + this.pendingMentions + ", dictating=" + this.dictating + ", phase=" + this.phase + ", ctx=" + this.ctx + ", ctxCache=" + this.ctxCache + ", drawerOpen=" + this.drawerOpen + ", historyOpen=" + this.historyOpen + ", sheet=" + this.sheet + ", modelsCache=" + this.modelsCache + ", localModels=" + this.localModels + ", localModelLabels=" + this.localModelLabels + ')';
    }

    
    @Override
    public final int hashCode() {
        // Fields enter in declaration order. Each inline step adds a field's hash and multiplies
        // by 31, a null nullable field adds 0, and int overflow simply wraps.
        int hash = Boolean.hashCode(this.engineReady) * 31;
        hash = (hash + (this.bootError == null ? 0 : this.bootError.hashCode())) * 31;
        hash = (this.sessions.hashCode() + hash) * 31;
        hash = (hash + (this.activeSessionId == null ? 0 : this.activeSessionId.hashCode())) * 31;
        hash = (this.messages.hashCode() + hash) * 31;
        hash = B.s_2.e((this.messageCache.hashCode() + hash) * 31, 31, this.streaming);
        hash = (hash + (this.liveMetrics == null ? 0 : this.liveMetrics.hashCode())) * 31;
        hash = (this.approvals.hashCode() + hash) * 31;
        hash = (hash + (this.config == null ? 0 : this.config.hashCode())) * 31;
        hash = (hash + (this.projectDir == null ? 0 : this.projectDir.hashCode())) * 31;
        hash = B.s_2.d(B.s_2.e(B.s_2.d((this.workspaces.hashCode() + hash) * 31, 31, this.permissions), 31, this.settingsOpen), 31, this.settingsTab);
        hash = B.s_2.d(n.j_2.a(this.chatFontSize, hash, 31), 31, this.mode);
        hash = B.s_2.e(B.s_2.d((hash + (this.preview == null ? 0 : this.preview.hashCode())) * 31, 31, this.theme), 31, this.cloudBg);
        hash = B.s_2.e(B.s_2.d((this.pickedImages.hashCode() + hash) * 31, 31, this.pendingMentions), 31, this.dictating);
        hash = (hash + (this.phase == null ? 0 : this.phase.hashCode())) * 31;
        hash = (hash + (this.ctx == null ? 0 : this.ctx.hashCode())) * 31;
        hash = B.s_2.e(B.s_2.e((this.ctxCache.hashCode() + hash) * 31, 31, this.drawerOpen), 31, this.historyOpen);
        hash = (hash + (this.sheet == null ? 0 : this.sheet.hashCode())) * 31;
        hash = (this.modelsCache.hashCode() + hash) * 31;
        hash = (this.localModels.hashCode() + hash) * 31;
        // The last field is added with no trailing multiply.
        return this.localModelLabels.hashCode() + hash;
    }

    public final SessionPreview getPreview() {
        return this.preview;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; anything that is not an AppState, null included, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState other = (AppState) obj;
        // Primitives compare with ==, and references go through Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals, so lists and maps compare by content. The
        // chain stops at the first differing field and covers the same fields that hashCode folds
        // in.
        if (this.engineReady != other.engineReady || !Intrinsics.areEqual(this.bootError, other.bootError) || !Intrinsics.areEqual(this.sessions, other.sessions) || !Intrinsics.areEqual(this.activeSessionId, other.activeSessionId) || !Intrinsics.areEqual(this.messages, other.messages) || !Intrinsics.areEqual(this.messageCache, other.messageCache) || this.streaming != other.streaming || !Intrinsics.areEqual(this.liveMetrics, other.liveMetrics) || !Intrinsics.areEqual(this.approvals, other.approvals) || !Intrinsics.areEqual(this.config, other.config) || !Intrinsics.areEqual(this.projectDir, other.projectDir) || !Intrinsics.areEqual(this.workspaces, other.workspaces) || !Intrinsics.areEqual(this.permissions, other.permissions) || this.settingsOpen != other.settingsOpen || !Intrinsics.areEqual(this.settingsTab, other.settingsTab) || this.chatFontSize != other.chatFontSize || !Intrinsics.areEqual(this.mode, other.mode) || !Intrinsics.areEqual(this.preview, other.preview) || !Intrinsics.areEqual(this.theme, other.theme) || this.cloudBg != other.cloudBg || !Intrinsics.areEqual(this.pickedImages, other.pickedImages) || !Intrinsics.areEqual(this.pendingMentions, other.pendingMentions) || this.dictating != other.dictating || !Intrinsics.areEqual(this.phase, other.phase) || !Intrinsics.areEqual(this.ctx, other.ctx) || !Intrinsics.areEqual(this.ctxCache, other.ctxCache) || this.drawerOpen != other.drawerOpen || this.historyOpen != other.historyOpen || !Intrinsics.areEqual(this.sheet, other.sheet) || !Intrinsics.areEqual(this.modelsCache, other.modelsCache) || !Intrinsics.areEqual(this.localModels, other.localModels) || !Intrinsics.areEqual(this.localModelLabels, other.localModelLabels)) {
            return false;
        }
        return true;
    }
}
