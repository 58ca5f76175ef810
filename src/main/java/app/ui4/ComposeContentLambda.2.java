// Piece of app/ui4/ComposeContentLambda.java, out of the build: its cases 0-2 (library copies: the lazy
// layout body, the text cursor modifier, the snackbar fade-in/scale item) that nothing in the app calls.
// Cases of `switch (kind)` in ComposeContentLambda.invoke.
            // Lazy layout body. The state and its subcomposition state are created only while
            // their slots are empty, so both live across recompositions. The state must come first
            // because the reuse policy wraps it.
            case 0: {
                // The lazy-layout case takes the saveable state holder as its first argument and
                // the composer as its second; the changed-flags argument is only unboxed here and
                // takes no part in what follows.
                SaveableStateHolder stateHolder = (SaveableStateHolder) arg0;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The State itself is handed to StateLambda, not its current value, so the
                // LazyState remembered below keeps the same State object across recompositions.
                State lazyValue = (State) capturedN;
                ComposerImpl composerCore = (ComposerImpl) composer;
                composerCore.startReplaceableGroup(-492369756);
                Object obj = composerCore.rememberedValue();
                // Each of these slot checks builds its object only on first composition; after
                // that the stored object is returned from the slot table as is.
                if (obj == empty) {
                    obj = new LazyState(stateHolder, new StateLambda(lazyValue, 2));
                    composerCore.updateRememberedValue(obj);
                }
                composerCore.endReplaceableGroup();
                LazyState lazyState = (LazyState) obj;
                composerCore.startReplaceableGroup(-492369756);
                obj = composerCore.rememberedValue();
                // No key is compared in this slot, so the reuse policy stays bound to the
                // LazyState from the first composition.
                if (obj == empty) {
                    obj = new SubcomposeLayoutState(new ItemReusePolicy(lazyState));
                    composerCore.updateRememberedValue(obj);
                }
                composerCore.endReplaceableGroup();
                SubcomposeLayoutState lazyTransformed = (SubcomposeLayoutState) obj;
                Prefetcher prefetcher = (Prefetcher) capturedK;
                // The group is opened and closed even when the prefetcher is null, so the slot
                // table keeps the same group layout whether or not prefetching runs.
                composerCore.startReplaceableGroup(-1523807258);
                if (prefetcher != null) {
                    ComposeUtils.prefetch(prefetcher, lazyState, lazyTransformed, composerCore, 576);
                }
                composerCore.endReplaceableGroup();
                Modifier modifier = (Modifier) capturedL;
                Function2 measureContent = (Function2) capturedM;
                composerCore.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run on each pass, and each one
                // records its argument in the slot table; with || a changed lazyState would skip
                // recording measureContent. A new measureContent instance rebuilds the
                // ContentLambda, and an unchanged pair reuses it.
                boolean changed = composerCore.changed(lazyState) | composerCore.changed(measureContent);
                obj = composerCore.rememberedValue();
                if (changed || obj == empty) {
                    obj = new ContentLambda(lazyState, 5, measureContent);
                    composerCore.updateRememberedValue(obj);
                }
                composerCore.endReplaceableGroup();
                SubcomposeLayoutKt.SubcomposeLayout(lazyTransformed, modifier, (Function2) obj, composerCore, 8, 0);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerCore = (ComposerImpl) composer;
                // This outer group is closed at the end of the case, before the modifier is
                // returned.
                composerCore.startReplaceableGroup(1634330012);
                composerCore.startReplaceableGroup(-492369756);
                Object obj = composerCore.rememberedValue();
                if (obj == empty) {
                    // The Animatable starts at 1.0 with a visibility threshold of 0.01 and is
                    // remembered, so its progress survives recompositions instead of restarting on
                    // each one.
                    obj = AnimatableKt.Animatable(1.0f, 0.01f);
                    composerCore.updateRememberedValue(obj);
                }
                composerCore.endReplaceableGroup();
                Animatable animationHelper = (Animatable) obj;
                Brush messageMetadata = (Brush) capturedK;
                // 0 only for a SolidColor of kind STATIC. Every other item, including a
                // non-SolidColor, counts as animated.
                int animate = messageMetadata instanceof SolidColor
                        && ((SolidColor) messageMetadata).kind == ItemKind.STATIC ? 0 : 1;
                ContentSettings localContentSettings = (ContentSettings) capturedL;
                // The draw modifier is applied only when settings are enabled, the selection range
                // is collapsed and the item is animated. In every other case the result is
                // Modifier.Companion, not the incoming `modifier`.
                if (localContentSettings.isEnabled()) {
                    TextFieldValue localMessageSelectionContext = (TextFieldValue) capturedM;
                    if (RangeValue.isCollapsed(localMessageSelectionContext.range) && animate != 0) {
                        RangeValue rangeValue = new RangeValue(localMessageSelectionContext.range);
                        AnimationEffect effectHelper = new AnimationEffect(animationHelper, null);
                        // The effect is keyed on the value's key and a RangeValue of its range, so
                        // it restarts whenever either compares unequal to the previous
                        // composition's key, and it drives the same remembered Animatable each
                        // time.
                        EffectsKt.LaunchedEffect(localMessageSelectionContext.key, rangeValue, effectHelper, composerCore, 0);
                        // DrawLambda receives the animatable, the offset mapping from capturedN,
                        // the value, the settings and the brush, so drawing can read the animated
                        // value together with the cursor position.
                        resultModifier = DrawModifierKt.drawWithContent(modifier, new DrawLambda(animationHelper, (OffsetMapping) capturedN, localMessageSelectionContext, localContentSettings, messageMetadata, 1));
                    }
                }
                composerCore.endReplaceableGroup();
                return resultModifier;
            }
            case 2: {
                Function2 tabContent = (Function2) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Number) arg2).intValue();
                // When neither bit of 6 is set, changedInstance on tabContent supplies 4 if it
                // changed or 2 if not. Example: flags 0 become 2, and 2 & 19 is 2, not 18, so no
                // skip; flags 16 become 18, and 18 & 19 is 18, so the body is skipped while the
                // composer is skipping.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (((ComposerImpl) composer).changedInstance(tabContent) ? 4 : 2);
                }

                if ((changedFlags & 19) == 18) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        break;
                    }
                }

                TabKey id = (TabKey) capturedK;
                boolean isCurrentTab = Intrinsics.areEqual(id, (TabKey) capturedL);

                int delay;
                int duration;
                // The current tab gets a 150 ms tween delayed 75 ms, or not delayed when exactly
                // one non-null tab id exists; any other tab gets 75 ms with no delay. Example: ids
                // [a, null, b] leave two non-null entries, so the delay is 75.
                if (isCurrentTab) {
                    List tabIds = (List) capturedM;
                    duration = 150;

                    // Null ids are dropped before counting, so [a, null] counts as a single tab
                    // and gets no delay.
                    ArrayList nonNullTabs = new ArrayList(tabIds.size());
                    for (Object tab : tabIds) {
                        if (tab != null) {
                            nonNullTabs.add(tab);
                        }
                    }

                    if (nonNullTabs.size() != 1) {
                        delay = 75;
                    } else {
                        delay = 0;
                    }
                } else {
                    duration = 75;
                    delay = 0;
                }

                // Alpha uses linear easing, while the scale tween built further down uses
                // fast-out-slow-in with the same duration and delay.
                Easing easing = EasingKt.getLinearEasing();

                TweenSpec tabAnimationSpec = new TweenSpec(duration, delay, easing);
                ComposerImpl composerCore = (ComposerImpl) composer;
                composerCore.startReplaceableGroup(870026295);
                boolean idChanged = composerCore.changed(id);
                TabController tabController = (TabController) capturedN;
                // The click lambda is rebuilt only when the id or the TabController instance
                // changes.
                boolean selectChanged = idChanged | composerCore.changedInstance(tabController);
                Object obj = composerCore.rememberedValue();
                if (selectChanged || obj == empty) {
                    obj = new TabClickLambda(id, 3, tabController);
                    composerCore.updateRememberedValue(obj);
                }
                Function0 onTabSelected = (Function0) obj;

                composerCore.endReplaceableGroup();

                composerCore.startReplaceableGroup(1431889134);
                composerCore.startReplaceableGroup(1730440772);
                obj = composerCore.rememberedValue();
                if (obj == empty) {
                    // The alpha starts at 1 for a tab that is not current and 0 for the current
                    // tab; because it is remembered, a later change of isCurrentTab does not reset
                    // it but restarts the effect that animates it.
                    obj = AnimatableKt.Animatable(!isCurrentTab ? 1.0f : 0.0f, 0.01f);
                    composerCore.updateRememberedValue(obj);
                }
                Animatable prevTabAlpha = (Animatable) obj;
                composerCore.endReplaceableGroup();

                Boolean key = isCurrentTab;
                composerCore.startReplaceableGroup(1730440850);
                boolean alphaChanged = composerCore.changedInstance(prevTabAlpha)
                        | composerCore.changed(isCurrentTab)
                        | composerCore.changedInstance(tabAnimationSpec)
                        | composerCore.changed(onTabSelected);
                obj = composerCore.rememberedValue();
                // changed(isCurrentTab) is true whenever the tab gains or loses current status, so
                // the AlphaEffect is rebuilt with the new target and spec before the
                // LaunchedEffect below restarts on the same Boolean key.
                if (alphaChanged || obj == empty) {
                    obj = new AlphaEffect(prevTabAlpha, isCurrentTab, tabAnimationSpec, onTabSelected, null);
                    composerCore.updateRememberedValue(obj);
                }

                Function2 prevTabAlphaEffect = (Function2) obj;
                composerCore.endReplaceableGroup();

                // Keying on isCurrentTab cancels any running alpha animation when the tab's status
                // flips and starts the freshly remembered effect.
                EffectsKt.LaunchedEffect(key, prevTabAlphaEffect, composerCore, 0);

                AnimationState alphaState = prevTabAlpha.state;
                composerCore.endReplaceableGroup();

                CubicBezierEasing easingAnimationSpec = (CubicBezierEasing) EasingKt.getFastOutSlowInEasing();
                TweenSpec physicsSpec = new TweenSpec(duration, delay, easingAnimationSpec);

                composerCore.startReplaceableGroup(1966809761);
                composerCore.startReplaceableGroup(-92311588);
                obj = composerCore.rememberedValue();
                if (obj == empty) {
                    // This Animatable starts at 1 for a tab that is not current and 0.8 for the
                    // current one, and it supplies both scale values of the graphics layer.
                    obj = AnimatableKt.Animatable(!isCurrentTab ? 1.0f : 0.8f, 0.01f);
                    composerCore.updateRememberedValue(obj);
                }
                Animatable currentTabAlpha = (Animatable) obj;
                composerCore.endReplaceableGroup();
                key = isCurrentTab;
                composerCore.startReplaceableGroup(-92311508);
                boolean scaleChanged = composerCore.changedInstance(currentTabAlpha)
                        | composerCore.changed(isCurrentTab)
                        | composerCore.changedInstance(physicsSpec);
                obj = composerCore.rememberedValue();
                if (scaleChanged || obj == empty) {
                    obj = new ScaleEffect(currentTabAlpha, isCurrentTab, physicsSpec, null);
                    composerCore.updateRememberedValue(obj);
                }
                Function2 currentTabAlphaEffect = (Function2) obj;
                composerCore.endReplaceableGroup();
                EffectsKt.LaunchedEffect(key, currentTabAlphaEffect, composerCore, 0);

                AnimationState scaleState = currentTabAlpha.state;
                composerCore.endReplaceableGroup();

                // scaleX and scaleY both come from the second animatable and alpha from the first;
                // reading these states during composition recomposes this content as the values
                // move.
                Modifier currentTabModifier = adapters.GraphicsLayerAdapter.graphicsLayer(
                        resultModifier,
                        ((Number) scaleState.value.getValue()).floatValue(),
                        ((Number) scaleState.value.getValue()).floatValue(),
                        ((Number) alphaState.value.getValue()).floatValue(),
                        0.0f, null, false, 131064);

                composerCore.startReplaceableGroup(870027225);
                boolean hasFocus = composerCore.changed(id);
                Object callback = composerCore.rememberedValue();
                // The semantics callback is rebuilt only when the id changes; the | evaluates
                // changed(id) on every pass so the slot stays in step.
                if (hasFocus | callback == empty) {
                    callback = new TabSemanticsLambda(id, 0);
                    composerCore.updateRememberedValue(callback);
                }
                Function1 semanticsCallback = (Function1) callback;
                composerCore.endReplaceableGroup();

                // With mergeDescendants false, the tab's semantics stay separate from its
                // children's.
                Modifier focusableTabModifier = SemanticsModifierKt.semantics(currentTabModifier, false, semanticsCallback);

                composerCore.startReplaceableGroup(733328855);
                // The content is laid out as a Box aligned top-start that does not propagate
                // minimum constraints.
                MeasurePolicy contentMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerCore, 0);

                composerCore.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node starts, so they
                // describe this position in the composition when they are set on the node.
                int contentCompositeKeyHash = composerCore.getCompoundKeyHash();
                CompositionLocalMap contentCurrentCompositionLocalMap = composerCore.getCurrentCompositionLocalMap();
                Function0 layoutNodeCreator = ComposeUiNode.Companion.getConstructor();
                Function3 contentLayout = LayoutKt.modifierMaterializerOf(focusableTabModifier);

                // The node can only be emitted into a Applier. The check has to come before
                // startNode.
                if (!(composerCore.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerCore.startReusableNode();

                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused.
                if (composerCore.getInserting()) {
                    composerCore.createNode(layoutNodeCreator);
                } else {
                    composerCore.useNode();
                }

                adapters.ComposeNodeAdapter.updaterSet(composerCore, contentMeasurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                adapters.ComposeNodeAdapter.updaterSet(composerCore, contentCurrentCompositionLocalMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 contentCompositeKeyHashInit = ComposeUiNode.Companion.getSetCompositeKeyHash();

                // The key hash is pushed to the node only on insertion or when it differs from the
                // value stored last time, which avoids a redundant set on every recomposition.
                if (composerCore.getInserting() || !Intrinsics.areEqual(composerCore.rememberedValue(), contentCompositeKeyHash)) {
                    composerCore.updateRememberedValue(contentCompositeKeyHash);
                    composerCore.apply(contentCompositeKeyHash, contentCompositeKeyHashInit);
                }

                contentLayout.invoke(new adapters.SkippableUpdaterBox(composerCore).updater, composerCore, 0);
                composerCore.startReplaceableGroup(2058660585);
                // Only the bits of changedFlags & 14 that describe tabContent are passed on; for
                // example, 20 & 14 gives 4.
                tabContent.invoke(composerCore, changedFlags & 14);
                composerCore.endReplaceableGroup();
                // The node ends first, then the groups opened at 734 and 731 close in reverse
                // order, because groups must nest inside one another.
                composerCore.endNode();
                composerCore.endReplaceableGroup();
                composerCore.endReplaceableGroup();
            }
            break;
