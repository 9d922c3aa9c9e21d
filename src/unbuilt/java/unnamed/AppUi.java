package unnamed;

import android.content.Context;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class AppUi {
    public static final kp3 ACCOUNT_LIST_STYLE;
    public static final kp3 ACTION_BUTTON_STYLE;
    public static final kp3 ITEM_ROW_STYLE;
    public static final kp3 STYLE_D;
    public static final kp3 STYLE_E;
    public static final kp3 STYLE_F;

    static {
        ze accountListContent = new ze((byte) 2);
        ACCOUNT_LIST_STYLE = new kp3(false, -1786255672, accountListContent);
        mp3 actionButtonContent = new mp3((byte) 12);
        ACTION_BUTTON_STYLE = new kp3(false, -1985172462, actionButtonContent);
        mp3 itemRowContent = new mp3((byte) 13);
        ITEM_ROW_STYLE = new kp3(false, 2004160305, itemRowContent);
        mp3 styleDContent = new mp3((byte) 14);
        STYLE_D = new kp3(false, 1278639632, styleDContent);
        mp3 styleEContent = new mp3((byte) 15);
        STYLE_E = new kp3(false, 1695513217, styleEContent);
        mp3 styleFContent = new mp3((byte) 16);
        STYLE_F = new kp3(false, 21509804, styleFContent);
    }

    /**
     * Shows the name passed through StringChars.M with 18, an optional badge from item.c,
     * item.text and an optional note from item.l.
     */
    public static final void ItemRow(Item item, e9b modifier, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(1768529329);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. If the caller left item's slot (mask 6) at
        // zero, it is compared here: 4 means changed, 2 means unchanged. modifier uses mask 0x30
        // with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bit of both slots. The test is false only for 18 = 2 +
        // 16, meaning both slots read unchanged and bit 0 is clear.
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The trailing 14 is binary 1110, so the last three padding values count as unset and
            // only the start padding of 16 applies.
            e9b paddedModifier = PaddingModifiers.m(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            LazyItemState columnPolicy = LazyItemFactory.a(new DotIndicatorParams(2.0F, true, new v60((byte) 2)),
                    ComposeKeys.VERTICAL_TOP, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            e9b materialized = jvo.f(composerImpl, paddedModifier);
            tq3.p.getClass();
            composerImpl.e0();
            boolean inserting = composerImpl.S;
            xz8 nodeFactory = im9.V3;
            // When inserting, a node is created from nodeFactory; otherwise the current node is
            // reused. The setters below write policy, locals, key and modifier either way.
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            sq3 policySetter = ComposeKeys.x3;
            g0p.j(composerImpl, columnPolicy, policySetter);
            sq3 localsSetter = ComposeKeys.w3;
            g0p.j(composerImpl, localMap, localsSetter);
            Integer compositeKey = hashCode;
            sq3 keySetter = ComposeKeys.y3;
            g0p.j(composerImpl, compositeKey, keySetter);
            g0p.f(composerImpl);
            sq3 modifierSetter = ComposeKeys.v3;
            g0p.j(composerImpl, materialized, modifierSetter);
            String badge = item.c;
            String name = item.a;
            ModifierCompanion companion = ModifierCompanion.b;
            // Without a badge only the title is drawn. With a badge, title and badge share a
            // nested layout built with the same node and setter sequence.
            if (badge == null) {
                composerImpl.a0(-1914150447);
                String title = StringChars.M(18, name);
                qek titleStyle = AppTheme.r(composerImpl).f;
                TextComponent.b(title, null, AppTheme.o(composerImpl).b.a, null, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            } else {
                composerImpl.a0(-1913958371);
                nfh rowPolicy = LayoutFactory.a(new DotIndicatorParams(6.0F, true, new v60((byte) 2)), ComposeKeys.X,
                        composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.T);
                zmf rowLocalMap = composerImpl.m();
                e9b rowMaterialized = jvo.f(composerImpl, companion);
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                g0p.j(composerImpl, rowPolicy, policySetter);
                g0p.j(composerImpl, rowLocalMap, localsSetter);
                yy2.v(rowHashCode, composerImpl, keySetter, composerImpl);
                g0p.j(composerImpl, rowMaterialized, modifierSetter);
                String title = StringChars.M(18, name);
                qek titleStyle = AppTheme.r(composerImpl).f;
                TextComponent.b(title, null, AppTheme.o(composerImpl).b.a, null, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                tin.a(item.c, null, null, composerImpl, 0, 6);
                composerImpl.r(true);
                composerImpl.r(false);
            }
            String text = item.text;
            qek textStyle = AppTheme.r(composerImpl).j;
            long textColor;
            if (item.n) {
                composerImpl.a0(1739392559);
                textColor = AppTheme.o(composerImpl).b.c;
            } else {
                composerImpl.a0(1739393744);
                textColor = AppTheme.o(composerImpl).b.b;
            }
            composerImpl.r(false);
            // Top padding of 2: mask 13 is binary 1101, which leaves only the second padding value
            // set.
            TextComponent.b(text, PaddingModifiers.m(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, null, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 48, 24960, 110584);
            String note = item.l;
            if (note == null) {
                composerImpl.a0(-1913189634);
                composerImpl.r(false);
            } else {
                composerImpl.a0(-1913189633);
                String noteText = StringChars.M(18, note);
                qek noteStyle = AppTheme.r(composerImpl).j;
                TextComponent.b(noteText, null, AppTheme.o(composerImpl).l.d, null, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, noteStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.U();
        }
        // When a scope exists, it keeps a y40 built from item, modifier and the caller's original
        // changed rather than the computed dirty.
        vyg scope = composerImpl.t();
        if (scope != null) {
            scope.d = new y40(item, modifier, changed, (byte) 9);
        }
    }

    /**
     * Draws the title in a clipped, clickable box. The background is theme colour g.a when
     * selected and c.a otherwise, with padding of 12 by 6.
     */
    public static final void ActionButton(String title, boolean selected, e9b modifier, Function0 onClick, zq3 composer,
            int changed) {
        title.getClass();
        onClick.getClass();
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-1778279545);
        int dirty;
        // Slots are title at mask 6 (4/2), selected at 0x30 (32/16), modifier at 0x180 (256/128)
        // and onClick at 0xc00 (2048/1024). Each slot is compared only if the caller left it at
        // zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onClick) ? 2048 : 1024;
        }
        // 0x493 = 1 + 2 + 16 + 128 + 1024. The result equals 1170 only when all four slots read
        // unchanged and bit 0 is clear.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            zn5 shapesLocal = iji.a;
            veh shape = ((hji) composerImpl.k(shapesLocal)).d;
            e9b clickableModifier = ycn.f(ClipModifiers.e(ModifierCompanion.b, shape), false, null, null, onClick, 15);
            zn5 colorsLocal = LocalThemeTokens.a;
            e9b borderedModifier = ShadowModifiers.a(clickableModifier, 1.5F,
                    ((ThemeColors) composerImpl.k(colorsLocal)).g.a, ((hji) composerImpl.k(shapesLocal)).d);
            long backgroundColor;
            if (selected) {
                composerImpl.a0(470358424);
                backgroundColor = ((ThemeColors) composerImpl.k(colorsLocal)).g.a;
                composerImpl.r(false);
            } else {
                if (selected) {
                    throw m94.h(composerImpl, 470355994, false);
                }
                composerImpl.a0(470360843);
                backgroundColor = ((ThemeColors) composerImpl.k(colorsLocal)).c.a;
                composerImpl.r(false);
            }
            e9b contentModifier = PaddingModifiers.j(BackgroundModifiers.withColor(borderedModifier, backgroundColor, wso.a),
                    12.0F, 6.0F).d(modifier);
            LayoutPolicy boxPolicy = BoxLayoutPolicies.c(ComposeKeys.s, false);
            int hashCode = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            e9b materialized = jvo.f(composerImpl, contentModifier);
            tq3.p.getClass();
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(im9.V3);
            } else {
                composerImpl.n0();
            }
            g0p.j(composerImpl, boxPolicy, ComposeKeys.x3);
            g0p.j(composerImpl, localMap, ComposeKeys.w3);
            g0p.j(composerImpl, hashCode, ComposeKeys.y3);
            g0p.f(composerImpl);
            g0p.j(composerImpl, materialized, ComposeKeys.v3);
            qek titleStyle = ((TypographyStyles) composerImpl.k(LocalContentColorKey.a)).g;
            // dirty & 0xe passes on only the title slot, bits 1 to 3, because title is the first
            // argument there too.
            TextComponent.b(title, null, ((ThemeColors) composerImpl.k(colorsLocal)).b.a, null, 0L, null, null, 0L,
                    new aak(3), 0L, 0, false, 1, 0, null, titleStyle, composerImpl, dirty & 0xe, 24576, 113658);
            composerImpl.r(true);
        } else {
            composerImpl.U();
        }
        vyg scope = composerImpl.t();
        if (scope != null) {
            scope.d = new l91(title, selected, modifier, onClick, changed, (byte) 6);
        }
    }

    /**
     * Unlike the other functions here, every slot is compared unconditionally and ORed into
     * changed, and onAddWallet is never compared.
     */
    public static final void AccountList(List items, awa selected, Function1 onSelect, Function0 onAddWallet,
            Map extraFields, zq3 composer, int changed) {
        items.getClass();
        onSelect.getClass();
        onAddWallet.getClass();
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-519863228);
        int dirty = changed | (composerImpl.g(items) ? 4 : 2) | (composerImpl.i(selected) ? 32 : 16)
                | (composerImpl.i(onSelect) ? 256 : 128) | (composerImpl.g(extraFields) ? 16384 : 8192) | 0x30000;
        // Mask 0x12493 must equal 74898 = 2+16+128+1024+8192+65536. The 1024 bit can come only
        // from changed, while 0x30000 always supplies 65536.
        if (composerImpl.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            LaunchGuard launchGuard = PositionMappingKt.rememberLaunchScope(onAddWallet, composerImpl, 6);
            Context context = (Context) composerImpl.k(iv.b);
            composerImpl.a0(407049665);
            boolean contextChanged = composerImpl.i(context);
            Object remembered = composerImpl.M();
            // The action is rebuilt when the Context changes or the stored value is yq3.a;
            // otherwise the remembered instance is reused.
            if (contextChanged || remembered == yq3.a) {
                remembered = new vt0(context, (byte) 25);
                composerImpl.k0(remembered);
            }
            Function0 contextAction = (Function0) remembered;
            composerImpl.r(false);
            mjn.b(launchGuard, null, false,
                    nuo.f(-1514510130,
                            new rm2(launchGuard, extraFields, items, selected, onSelect, contextAction, (byte) 11),
                            composerImpl),
                    composerImpl, 3080);
        } else {
            composerImpl.U();
        }
        vyg scope = composerImpl.t();
        if (scope != null) {
            scope.d = new cq0(items, selected, onSelect, onAddWallet, extraFields, changed, (byte) 29);
        }
    }

    /**
     * Drops entries whose value is null or whose string form is empty after StringsKt.y0. Kept
     * values are stored as that processed text, not as the original object.
     */
    public static final Map nonBlankValues(Map map) {
        map.getClass();
        Collection pairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair = null;
            if (value != null) {
                String string = value.toString();
                if (string != null) {
                    CharSequence trimmed = StringsKt.trim(string).toString();
                    if (trimmed != null) {
                        if (trimmed.length() == 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            pair = TuplesKt.to(key, trimmed);
                        }
                    }
                }
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * UtmParser's result is returned unless its c() is true. In that case source is media_source
     * or else pid, channel is af_channel, campaign is campaign or else c, and missing keys stay
     * null.
     */
    public static final UtmParameters extractUtmParameters(Map map) {
        map.getClass();
        UtmParameters.Companion.getClass();
        UtmParameters utmParametersFromMap = UtmParser.fromMap(map);
        if (!utmParametersFromMap.c()) {
            return utmParametersFromMap;
        }
        String mediaSource = (String) map.get("media_source");
        if (mediaSource == null) {
            mediaSource = (String) map.get("pid");
        }
        String source = mediaSource;
        String channel = (String) map.get("af_channel");
        String campaign = (String) map.get("campaign");
        if (campaign == null) {
            campaign = (String) map.get("c");
        }
        return new UtmParameters(source, 24, channel, campaign);
    }

    /**
     * Both branches build the same scene from panes. A non-empty extraPanes only adds a check that
     * its first element is a non-null axi.
     */
    public static final zwi combineSlices(List panes, List extraPanes, List secondaryPanes) {
        zwi scene;
        if (extraPanes.size() > 0) {
            ((axi) extraPanes.get(0)).getClass();
            scene = new zwi(((q3c) CollectionsKt.last(panes)).b, (q3c) CollectionsKt.last(panes), CollectionsKt.dropLast(panes, 1));
        } else {
            scene = null;
        }
        if (scene == null) {
            scene = new zwi(((q3c) CollectionsKt.last(panes)).b, (q3c) CollectionsKt.last(panes), CollectionsKt.dropLast(panes, 1));
        }
        if (secondaryPanes.size() <= 0) {
            return scene;
        }
        secondaryPanes.get(0).getClass();
        u0c.e();
        return null;
    }
}
