/*
 * Builds an entry screen for a value in mg/dL or mmol/L inside a restartable composer group. It
 * first turns its five inputs into change flags and applies defaults for missing ones. It then
 * caches unit choice, driver and sender availability, a scope, a focus requester, the initial
 * value and state holders in remembered slots. Finally it launches an effect and lays out the
 * content around a TemperatureRow. When nothing changed the body is skipped, and at the end a
 * block is registered to rerun the call with the same arguments.
 */
package unnamed;

import tk.gardetor.Applic;
import tk.gardetor.MessageSender;

public abstract class IndicatorKt {

	public static final void renderIndicator(ColorList colors, long firstTime, float primaryValue, float secondaryValue, long secondTime, Composer2 composer, int changed, int defaults) {
		Object unit = Composer2.EMPTY;
		colors.getClass();
		composer.startRestartGroup(1743827258);
		// Each parameter takes two bits, one for changed and one for unchanged: colors 4/2,
		// firstTime 32/16, primary 256/128, secondary 2048/1024, secondTime 16384/8192. A
		// defaulted parameter sets both bits.
		int flags = changed | (composer.changed(colors) ? 4 : 2);

		int firstTimeDefault = defaults & 2;
		if(firstTimeDefault != 0) {
			flags |= 0x30;
		}
		else {
			flags |= composer.changed(firstTime) ? 32 : 16;
		}

		int primaryDefault = defaults & 4;
		if(primaryDefault != 0) {
			flags |= 0x180;
		}
		else {
			flags |= composer.changed(primaryValue) ? 256 : 128;
		}

		int secondaryDefault = defaults & 8;
		if(secondaryDefault != 0) {
			flags |= 0xC00;
		}
		else {
			flags |= composer.changed(secondaryValue) ? 2048 : 1024;
		}

		int secondTimeDefault = defaults & 16;
		if(secondTimeDefault != 0) {
			flags |= 0x6000;
		}
		else {
			flags |= composer.changed(secondTime) ? 16384 : 8192;
		}

		boolean valueChanged = true;
		// 0x2493 keeps bit 0 plus every unchanged bit. 9362 is 2+16+128+1024+8192, so the second
		// argument is false only when all five parameters, defaulted ones included, report
		// unchanged.
		if(composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			if(firstTimeDefault != 0) {
				firstTime = 0L;
			}

			if(primaryDefault != 0) {
				// NaN later fails the finiteness check, so a defaulted value counts as absent.
				primaryValue = Float.NaN;
			}

			if(secondaryDefault != 0) {
				secondaryValue = Float.NaN;
			}

			if(secondTimeDefault != 0) {
				secondTime = 0L;
			}

			boolean hasFirstTime = firstTime > 0L;
			// Remembered slots are read in a fixed sequence, and each value is created only when
			// its slot holds EMPTY. Reordering these blocks would shift which cached value each
			// read returns.
			Object unitSetting = composer.rememberedValue();

			if(unitSetting == unit) {
				Object result;
				try {
					// A unit setting of 1 selects mmol/L. Any failure falls back to false, meaning
					// mg/dL.
					result = Applic.unit == 1;
				}
				catch(Throwable e) {
					result = new Failure(e);
				}

				unitSetting = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
				composer.updateRememberedValue(unitSetting);
			}

			boolean isMmol = (Boolean) unitSetting;
			Object driverSetting = composer.rememberedValue();

			if(driverSetting == unit) {
				// Computed only while the slot is empty, so a later change in drivers is not seen
				// while this value stays remembered.
				driverSetting = HelpUiUtils.findCalibratableDriver() != null;
				composer.updateRememberedValue(driverSetting);
			}

			boolean hasCalibratableDriver = (Boolean) driverSetting;
			Object senderSetting = composer.rememberedValue();

			if(senderSetting == unit) {
				MessageSender.Companion companion = MessageSender.Companion;
				senderSetting = !MessageSender.disabled && MessageSender.instance != null;
				composer.updateRememberedValue(senderSetting);
			}

			boolean canSend = (Boolean) senderSetting;
			Object sourceSetting = composer.rememberedValue();
			if(sourceSetting == unit) {
				sourceSetting = CatalogHelpers.coroutineScopeOf(composer);
				composer.updateRememberedValue(sourceSetting);
			}

			ProviderSource providerSource = (ProviderSource) sourceSetting;
			Object focusSetting = composer.rememberedValue();
			if(focusSetting == unit) {
				focusSetting = new FocusRequesterState();
				composer.updateRememberedValue(focusSetting);
			}

			FocusRequesterState focusRequester = (FocusRequesterState) focusSetting;
			// mmol/L uses step 0.1 and range 2.2 to 27.7; mg/dL uses step 1 and range 40 to 500.
			float step = isMmol ? 0.1f : 1f;
			float minValue = isMmol ? 2.2f : 40f;
			float maxValue = isMmol ? 27.7f : 500f;
			Object initialSetting = composer.rememberedValue();
			if(initialSetting == unit) {
				// Only finite, positive values are used; mg/dL values are converted to mmol/L.
				Float primary = null;
				// abs <= MAX_VALUE rejects NaN and both infinities. For example, primaryValue 180
				// in mmol mode becomes 180 / 18.0182 ≈ 9.99.
				if(Math.abs(primaryValue) <= Float.MAX_VALUE && primaryValue > 0.0f) {
					primary = isMmol ? primaryValue / 18.0182f : primaryValue;
				}

				Float secondary = null;
				if(Math.abs(secondaryValue) <= Float.MAX_VALUE && secondaryValue > 0.0f) {
					secondary = isMmol ? secondaryValue / 18.0182f : secondaryValue;
				}

				// Without either, the newest reading (in the display unit) stands in for secondary.
				ReadingSnapshot newest = primary == null && secondary == null ? (ReadingSnapshot) ReadingSnapshotLoader.loadSnapshot(0L, null, 7) : null;
				if(newest != null && newest.reading.value > 0.0f) {
					secondary = newest.reading.value;
				}

				// Priority runs primary, then secondary, then a fixed fallback of 5.5 for mmol or
				// 100 for mg/dL.
				initialSetting = primary != null ? primary.floatValue() : (secondary != null ? secondary.floatValue() : (isMmol ? 5.5f : 100f));
				composer.updateRememberedValue(initialSetting);
			}

			float initialValue = ((Number) initialSetting).floatValue();
			Object holderSetting = composer.rememberedValue();
			if(holderSetting == unit) {
				holderSetting = new MutableFloatValue(initialValue);
				composer.updateRememberedValue(holderSetting);
			}

			MutableFloatValue valueHolder = (MutableFloatValue) holderSetting;
			// valueChanged stays true only if the holder differs from the initial value by more
			// than 0.001, e.g. 6.0 against 5.5. A NaN difference counts as unchanged.
			if(!(Math.abs(valueHolder.getFloat() - initialValue) > 0.001f)) {
				valueChanged = false;
			}

			Object stateSetting = composer.rememberedValue();
			if(stateSetting == unit) {
				stateSetting = HelpUiUtils.createStateHolder(0f);
				composer.updateRememberedValue(stateSetting);
			}

			MutableState2 floatState = (MutableState2) stateSetting;
			stateSetting = composer.rememberedValue();
			if(stateSetting == unit) {
				stateSetting = HelpUiUtils.createStateHolder(Boolean.FALSE);
				composer.updateRememberedValue(stateSetting);
			}

			MutableState2 flagState = (MutableState2) stateSetting;
			stateSetting = composer.rememberedValue();
			if(stateSetting == unit) {
				stateSetting = HelpUiUtils.createStateHolder(null);
				composer.updateRememberedValue(stateSetting);
			}

			MutableState2 optionalState = (MutableState2) stateSetting;
			KotlinUnit unitValue = KotlinUnit.INSTANCE;
			Object actionSetting = composer.rememberedValue();
			if(actionSetting == unit) {
				actionSetting = new IndicatorAction(focusRequester, null, 0);
				composer.updateRememberedValue(actionSetting);
			}

			CatalogHelpers.launchedEffect(((Action) actionSetting), composer, unitValue);

			AppHelpers.composeContentLayout(null, null, ScaffoldSingletons.emptyTimeText, null,
					AttributeReader.rememberKeyedState(-1623090853, new TemperatureRow(step, minValue, maxValue, focusRequester, floatState, valueHolder, hasFirstTime, hasCalibratableDriver, canSend, secondaryValue, valueChanged, providerSource, firstTime, secondTime, colors, isMmol,
							flagState, optionalState), composer), composer, 1575936);
		}
		else {
			composer.skipToGroupEnd();
		}

		ScopeRecorder scope = composer.endRestartGroup();
		if(scope != null) {
			// The stored block replays this call with the possibly defaulted values and the
			// original changed and defaults masks.
			scope.block = new RenderIndicatorBlock(colors, firstTime, primaryValue, secondaryValue, secondTime, changed, defaults);
		}
	}
}
