/*
 * Multi-role holder made of a byte tag plus one untyped delegate: each method casts the delegate
 * to the type its role needs, so a holder answers only the methods that match how it was built.
 * The constructors pick the delegate: the byte constructor allocates a map, region or shared flow
 * by tag, and the others store a given object or build one from it. Roles include varint and slice
 * writing to a byte sink, consent-source bookkeeping and its string form, and 512-bit table-driven
 * multiplication where decode must build the table before encode. Others are per-row, per-column
 * sampling and multiplication of 256-coefficient polynomials, wallet event forwarding onto a
 * shared flow, layout-manager geometry and boundary-interface wrapping. After construction only
 * toString reads the tag.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import kotlin.coroutines.Continuation;
import okio.ByteString;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.valtatix.walletkit.client.WalletKit$WalletDelegate;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaggedHolder implements Transformer4, KeyResolver, TxBroadcaster, BoundsCallback, Formatter, Connection2, LongArrayCodec, ActivityResultHandler, EventDispatcher, AnimationSpecs, ViewPredicate, WalletKit$WalletDelegate, RemoteTask, FeatureFactory, PrimaryConfig {
   /**
    * Fixed at construction; afterwards only toString reads it, and only the value 28 changes its
    * output.
    */
   public final byte tag;
   /**
    * Role-specific state whose real type depends on the constructor. Methods cast it without
    * checks, so calling a method meant for another role throws ClassCastException. It is not final
    * because decode allocates it on first use when null.
    */
   public Object delegate;

   public TaggedHolder(byte tag) {
      this.tag = tag;
      // Tags 8, 9, 22, 26 and 28 get their own delegate: 8 the grouped map that storeEntry uses, 9
      // the Region for setBounds, 22 the event flow for the wallet callbacks and 28 the consent
      // map. Every other tag gets the HashMap that checkAndRecord casts to.
      switch (tag) {
         case 8 -> {
            this.delegate = new LinkedHashMap();
         }
         case 9 -> {
            this.delegate = new Region();
         }
         case 22 -> {
            // No replay, an unbounded extra buffer and DROP_OLDEST mean tryEmit never fails for
            // lack of room. Events emitted while nobody collects are not kept for later
            // collectors.
            this.delegate = SharedFlowKt.MutableSharedFlow(
               0, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST
            );
         }
         case 26 -> {
            this.delegate = new DelegateStore();
         }
         case 28 -> {
            this.delegate = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
         }
         default -> {
            this.delegate = new HashMap<Object, Object>();
         }
      }
   }

   @Override
   public Object resolve(ResolveKey key) {
      // The delegate must be a ResolverHolder; the lookup result is returned as is.
      ResolverHolder holder = (ResolverHolder)this.delegate;
      return holder.resolver.lookup(key);
   }

   // Writes the value as an unsigned LEB128 varint.
   public void writeVarint64(long value) {
      // value & -128 keeps every bit above the low seven, so each pass writes seven bits, lowest
      // first, with bit 7 set to mark that more follow. For example, 300 writes 300 & 127 | 128 =
      // 172, then value becomes 2 and the final byte is 2.
      while ((value & -128L) != 0L) {
         ((ByteSink)this.delegate).writeByte((int)value & 127 | 128);
         // The unsigned shift lets negative values finish: all 64 bits take 10 bytes.
         value >>>= 7;
      }

      ((ByteSink)this.delegate).writeByte((int)value);
   }

   public boolean isPlayStoreVersionSupported() {
      MeasurementService service = (MeasurementService)this.delegate;
      int versionCode;
      try {
         // Flag 128 is passed with the package name. Any exception here is logged to the error log
         // and reported as unsupported rather than rethrown.
         versionCode = PackageManagerWrapper.of(service.context).getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         AppLogger2 logger = service.logger;
         MeasurementService.checkInitialized(logger);
         logger.errorLog.log(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      // A version code equal to the fixed threshold also counts as supported.
      return versionCode >= 80837300;
   }

   public void setConsentFromCode(ConsentType type, int code) {
      ConsentSource source;
      // Code -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
      // other code stores UNSET.
      if (code != -30 && code != -20) {
         source = code != -10 ? (code != 0 ? (code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION) : ConsentSource.API) : ConsentSource.MANIFEST;
      } else {
         source = code == -30 ? ConsentSource.TCF : ConsentSource.API;
      }

      ((EnumMap)this.delegate).put(type, source);
   }

   /**
    * Replaces any earlier entry for the type. A null status is stored as null, and toString later
    * reads it as UNSET.
    */
   public void setStatus(ConsentType type, ConsentSource status) {
      ((EnumMap)this.delegate).put(type, status);
   }

   @Override
   public void dispatchEvent(String uri, List messages) {
      // The getClass calls act as null checks, so a null uri or list throws NullPointerException
      // before anything is dispatched.
      uri.getClass();
      messages.getClass();
      ParameterTarget target = (ParameterStore)this.delegate;
      // The uri is encoded with flag false and each message with flag true, the same key/value
      // split that putPair uses.
      String encodedUri = UrlCodec.encode(uri, false);
      // collectionSizeOrDefault presizes the list to the size of messages, using 10 only for a
      // non-collection.
      ArrayList encodedMessages = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));

      // Order is kept. A null message throws at its getClass before dispatch, so nothing partial
      // is sent.
      for (String message : (List<String>)messages) {
         message.getClass();
         encodedMessages.add(UrlCodec.encode(message, true));
      }

      target.dispatchEvent(encodedUri, encodedMessages);
   }

   @Override
   public DatabaseConnection openDatabase(String fileName) {
      fileName.getClass();
      DatabaseHandle handle = (DatabaseHandle)this.delegate;
      String databaseName = handle.getDatabaseName();
      // With no configured name the driver is in-memory: only the literal ':memory:' is accepted,
      // and any other name is reported and yields null.
      if (databaseName == null) {
         if (!fileName.equals(":memory:")) {
            Logger3.reportError(TripleConcat.join(
               "This driver is configured to open an in-memory database but a file-based named '",
               fileName,
               "' was requested."
            ));
            return null;
         }
      } else if (!databaseName.equals(fileName)
         && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(fileName, '/', fileName))) {
         // A configured name matches when it equals the request or when the parts after the last
         // '/' are equal, each string kept whole if it has no '/'. For example,
         // '/data/app/main.db' and 'main.db' both reduce to 'main.db' and pass.
         Logger3.reportError(QuintConcat.join(
            "This driver is configured to open a database named '",
            handle.getDatabaseName(),
            "' but '",
            fileName,
            "' was requested."
         ));
         return null;
      }

      // Reached for a matching name or an in-memory request; each call wraps the handle's session
      // in a new SessionConnection.
      return new SessionConnection(handle.getSession());
   }

   @Override
   public void accept(Object client, Object completion) throws RemoteException {
      TaskCompletionSource completionSource = (TaskCompletionSource)completion;
      // client must be a TelemetryClient whose service is a TelemetryServiceProxy, and completion
      // must be a TaskCompletionSource.
      ProxyBase proxy = (TelemetryServiceProxy)((TelemetryClient)client).getService();
      TelemetryData telemetry = (TelemetryData)this.delegate;
      // The telemetry goes into the parcel the proxy supplies, then the one-way call sends it. d
      // on the completion source runs only if the send returns without throwing.
      Parcel parcel = proxy.newParcelWithToken();
      ParcelCodec.writeParcelable(parcel, telemetry);
      proxy.sendOneWayCode1(parcel);
      completionSource.d(null);
   }

   public void storeEntry(KeyedEntry entry) {
      entry.getClass();
      // Entries are grouped by group byte. Groups keep first-insertion order through the
      // LinkedHashMap, and entries within a group are sorted by index through a TreeMap.
      byte group = entry.group;
      byte index = entry.index;
      LinkedHashMap groups = (LinkedHashMap)this.delegate;
      // Bytes widen with their sign, so (byte)0x80 becomes key -128 and sorts before 0.
      Integer groupKey = (int)group;
      Object existing = groups.get(groupKey);
      // The first entry of a group creates that group's TreeMap.
      if (existing == null) {
         existing = new TreeMap();
         groups.put(groupKey, existing);
      }

      TreeMap entries = (TreeMap)existing;
      if (entries.containsKey((int)index)) {
         Objects.toString(entries.get(Integer.valueOf(index)));
         entry.toString();
      }

      // A duplicate index replaces the earlier entry in that group.
      entries.put((int)index, entry);
   }

   @Override
   public boolean test(View view) {
      ViewPager2 current = (ViewPager2)view;
      ParseContext context = (ParseContext)this.delegate;
      // The target is the passed view's current item plus one, e.g. item 2 gives 3.
      int nextItem = current.getCurrentItem() + 1;
      // The target is applied to the pager held in the context, which need not be the view passed
      // in, and only while x3 on that pager is true.
      ViewPager2 pager = (ViewPager2)context.pager;
      if (pager.x3) {
         pager.c(nextItem, true);
      }

      // Returns true in every case, whether or not the page changed.
      return true;
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView) {
      // The factory's raw result is converted into the typed boundary interface by the reflection
      // utility; the three getters below do the same for their own interfaces.
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
         WebViewProviderBoundaryInterface.class,
         ((WebViewProviderFactoryBoundaryInterface)this.delegate).createWebView(webView)
      );
   }

   @Override
   public boolean isAllowed() {
      return true;
   }

   public void putPair(String key, String value) {
      // Null key or value throws first. Keys are encoded with flag false and values with flag
      // true, as in dispatchEvent.
      key.getClass();
      value.getClass();
      ((ParameterStore)this.delegate).putValue(UrlCodec.encode(key, false), UrlCodec.encode(value, true));
   }

   @Override
   public int getTopWithMargin(View child) {
      // Decorated top minus the child's top margin, e.g. 40 - 8 = 32. The child's layout params
      // must be ChildLayoutParams.
      return ((RecyclerView.LayoutManager)this.delegate).getDecoratedTop(child)
         - ((ChildLayoutParams)child.getLayoutParams()).topMargin;
   }

   @Override
   public Set getEventNames() {
      // The view built over the parameter store must be a HeaderValues; its header entries are
      // returned.
      return ((HeaderValues)ParameterViews.build((ParameterStore)this.delegate)).getHeaderEntries();
   }

   @Override
   public Object get() {
      // Each call asks the wrapped formatter for its value, which must be a SyncService, and wraps
      // it in a new ActivityVisibilityCallbacks, so every call returns a fresh object.
      SyncService service = (SyncService)((Formatter)this.delegate).get();
      return new ActivityVisibilityCallbacks(service);
   }

   @Override
   public ProfileStoreBoundaryInterface getProfileStore() {
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
         ProfileStoreBoundaryInterface.class,
         ((WebViewProviderFactoryBoundaryInterface)this.delegate).getProfileStore()
      );
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
         StaticsBoundaryInterface.class,
         ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics()
      );
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
         WebkitToCompatConverterBoundaryInterface.class,
         ((WebViewProviderFactoryBoundaryInterface)this.delegate).getWebkitToCompatConverter()
      );
   }

   @Override
   public void onBillingResult(Object output) {
      // The delegate must be the billing proxy activity and output an ActivityResult, whose intent
      // may be null.
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.delegate;
      ActivityResult result = (ActivityResult)output;
      Intent data = result.d;
      int resultCode = result.c;
      Bundle extras;
      // Extras come from the result intent when there is one; a missing intent leaves them null.
      if (data == null) {
         extras = null;
      } else {
         extras = data.getExtras();
      }

      // A result code other than RESULT_OK makes sure extras exist and records the error reason and
      // details in them.
      if (resultCode != Activity.RESULT_OK) {
         if (extras == null) {
            extras = new Bundle();
         }

         int defaultCode = BillingHelper.defaultCode;
         extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         extras.putString(
            "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
            "External offer flow finished with error resultCode: " + resultCode
         );
      }

      // The response code sent back is derived from the data intent alone, not from resultCode;
      // the non-OK path only adds log details to the extras.
      int responseCode = BillingHelper.resultFromIntent(data, "ProxyBillingActivityV2").responseCode;
      ResultReceiver receiver = activity.x;
      // With no receiver nothing is sent, but the activity still finishes. For RESULT_OK with no
      // intent, extras stay null.
      if (receiver != null) {
         receiver.send(responseCode, extras);
      }

      activity.finish();
   }

   @Override
   public String[] getSupportedFeatures2() {
      // Unlike the other factory getters, the feature array is returned as is, without conversion.
      return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
   }

   public SurfaceCommand buildProto() {
      // Converts the delegate Trace into a SurfaceCommand in this order: name, start and duration,
      // then one counter entry per counter, nested subtraces, attributes and sessions.
      SurfaceCommandBuilder builder = SurfaceCommand.newBuilder();
      builder.setName(((Trace)this.delegate).i);
      builder.setClientStartTimeUs(((Trace)this.delegate).X.c);
      Trace trace = (Trace)this.delegate;
      builder.setDurationUs(trace.X.d(trace.Y));

      for (Counter counter : (Collection<Counter>)((Trace)this.delegate).q.values()) {
         String name = counter.c;
         // Each counter is added with its current value and its name, in the order of the values
         // collection.
         builder.putCounter(counter.d.get(), name);
      }

      ArrayList subtraces = ((Trace)this.delegate).w;
      // Each subtrace is converted recursively through a new holder with tag 17, so nested traces
      // become nested messages to any depth.
      if (!subtraces.isEmpty()) {
         for (Trace subtrace : (ArrayList<Trace>)subtraces) {
            builder.addSubtrace(new TaggedHolder(subtrace, (byte)17).buildProto());
         }
      }

      Map<String, String> attributes = ((Trace)this.delegate).getAttributes();
      // copyOnWrite runs before the builder's instance is changed directly, so the change goes to
      // the builder's own instance and not one shared with an earlier build.
      builder.copyOnWrite();
      ((SurfaceCommand)builder.instance).getMutableAttributes().putAll(attributes);
      Trace sessionOwner = (Trace)this.delegate;
      List sessions;
      // The session list is copied while holding its own lock, dropping null entries. The
      // conversion below therefore works on a read-only snapshot that later changes to the list do
      // not affect.
      synchronized (sessionOwner.v) {
         ArrayList presentSessions = new ArrayList();

         for (PerfSession session : (List<PerfSession>)sessionOwner.v) {
            if (session != null) {
               presentSessions.add(session);
            }
         }

         sessions = Collections.unmodifiableList(presentSessions);
      }

      SessionProto[] sessionProtos = PerfSession.d(sessions);
      // When d returns null, no sessions are added.
      if (sessionProtos != null) {
         List sessionProtoList = Arrays.asList(sessionProtos);
         builder.copyOnWrite();
         ((SurfaceCommand)builder.instance).addAllSessions(sessionProtoList);
      }

      return (SurfaceCommand)builder.build();
   }

   @Override
   public int getTopPadding() {
      return ((RecyclerView.LayoutManager)this.delegate).getPaddingTop();
   }

   @Override
   public void encode(long[] words) {
      // Multiplies the 512-bit value in words by the key whose table decode built, one byte at a
      // time from the most significant. The product is written back into words. decode must run
      // first; otherwise the table is null and indexing throws.
      long[] accumulator = new long[8];
      long[][] table = (long[][])this.delegate;
      // Starts with the table entry for byte 63, the top byte of words[7].
      ComposeHelpers6.copyWords(table[(int)(words[7] >>> 56) & 0xFF], accumulator);

      // Bytes 62 down to 0 follow. Byte i starts at bit (i & 7) * 8 of words[i >>> 3], so i = 62
      // reads words[7] >>> 48 and i = 8 reads the low byte of words[1].
      for (int i = 62; i >= 0; i--) {
         long word0 = accumulator[0];
         long word1 = accumulator[1];
         long word2 = accumulator[2];
         long word3 = accumulator[3];
         long word4 = accumulator[4];
         long word5 = accumulator[5];
         long word6 = accumulator[6];
         long word7 = accumulator[7];
         // The top 8 bits shift out of the accumulator and are folded back into word0 by XORing
         // them shifted 0, 2, 5 and 8 bits, the same bit positions set in the 0x125 constant that
         // decode uses.
         long carry = word7 >>> 56;
         accumulator[0] = word0 << 8 ^ carry ^ carry << 2 ^ carry << 5 ^ carry << 8;
         // The other words shift left 8 bits as one 512-bit value, each taking the top byte of the
         // word below it.
         accumulator[1] = word1 << 8 | word0 >>> 56;
         accumulator[2] = word2 << 8 | word1 >>> 56;
         accumulator[3] = word3 << 8 | word2 >>> 56;
         accumulator[4] = word4 << 8 | word3 >>> 56;
         accumulator[5] = word5 << 8 | word4 >>> 56;
         accumulator[6] = word6 << 8 | word5 >>> 56;
         accumulator[7] = word7 << 8 | word6 >>> 56;
         long[][] currentTable = (long[][])this.delegate;
         // The table entry for the current byte is then XORed in, with the accumulator as both
         // input and output.
         ComposeHelpers6.xorWords(
            currentTable[(int)(words[i >>> 3] >>> ((i & 7) << 3)) & 0xFF], accumulator, accumulator
         );
      }

      // The result overwrites the input array in place.
      ComposeHelpers6.copyWords(accumulator, words);
   }

   @Override
   public Object process(Coins2 coins, WalletKeyDerivation query, Continuation continuation) throws ConnectRequest {
      // When the source is enabled, the delegate creates the payment through the continuation;
      // otherwise coins is returned unchanged and the delegate is not touched.
      return coins.source.enabled
         ? ((HermesDelegateService)(DepositService2)this.delegate).createPayment(coins, query, continuation)
         : coins;
   }

   @Override
   public int getContentHeight() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.delegate;
      // Height minus bottom padding, e.g. 800 - 16 = 784; top padding is not subtracted.
      return layoutManager.getHeight() - layoutManager.getPaddingBottom();
   }

   public void precomputeTables(byte[] seed) {
      // Fills every polynomial of the matrix from the seed, each from its own stream output keyed
      // by the seed and a two-byte position nonce.
      for (int row = 0; row < ((ProjectivePoint[])this.delegate).length; row++) {
         ProjectivePoint point = ((ProjectivePoint[])this.delegate)[row];
         int rowBase = row << 8;

         for (int column = 0; column < ((AccountEventsRepository[])point.elements).length; column++) {
            AccountEventsRepository poly = ((AccountEventsRepository[])point.elements)[column];
            // The nonce is row * 256 + column, written low byte first: row 1, column 2 gives 258,
            // so bytes 2 then 1.
            short nonce = (short)(rowBase + column);
            PrfStream stream = (PrfStream)((ChangeNode)poly.sampler).stream;
            byte[] buffer = new byte[842];
            // The stream is reset first, so each polynomial's input is just the seed followed by
            // its nonce.
            stream.reset();
            byte[] nonceBytes = new byte[]{(byte)nonce, (byte)(nonce >> 8)};
            stream.absorb(seed, 0, seed.length);
            stream.absorb(nonceBytes, 0, 2);
            // 840 bytes are squeezed into a buffer of 842. rejectSampleCoefficients gets the start
            // index, the count still needed and the byte count, and returns how many it accepted.
            stream.squeeze(buffer, 0, 840);
            int filled = AccountEventsRepository.rejectSampleCoefficients(poly, 0, 256, buffer, 840);
            int available = 840;

            // Keep squeezing until all 256 coefficients are accepted, carrying over unused bytes.
            while (filled < 256) {
               // Bytes past the last multiple of 3 move to the front before the next 168-byte
               // squeeze. Since 840 and 168 are both multiples of 3, leftover is 0 on each pass
               // here.
               int leftover = available % 3;

               for (int k = 0; k < leftover; k++) {
                  buffer[k] = buffer[available - leftover + k];
               }

               stream.squeeze(buffer, leftover, 168);
               available = leftover + 168;
               int added = AccountEventsRepository.rejectSampleCoefficients(
                  poly, filled, 256 - filled, buffer, available
               );
               filled += added;
            }
         }
      }
   }

   /**
    * Each wallet callback null-checks its argument and logs under the same tag. All but
    * onProposalExpired and onSessionExtend also wrap the argument in an event and tryEmit it to
    * the shared flow, ignoring the result.
    */
   @Override
   public void onConnectionStateChange(ConnectionState wSState) {
      wSState.getClass();
      AppLogger logger = AppLogger.INSTANCE;
      StringBuilder message = new StringBuilder();
      message.append("onConnectionStateChange ");
      // The log line includes whether the state is available.
      message.append(wSState.isAvailable);
      logger.debug("WalletConnect", message.toString());
      ((MutableSharedFlow)this.delegate).tryEmit(new ConnectionStateChanged(wSState));
   }

   @Override
   public void onError(ErrorEvent error) {
      error.getClass();
      AppLogger logger = AppLogger.INSTANCE;
      Throwable throwable = error.throwable;
      Object[] args = new Object[]{"WalletConnect", "onError"};
      throwable.getClass();
      // The throwable is logged at the DEFAULT level with the tag and a message as arguments. A
      // null throwable throws before logging or emitting.
      ConfigLogger.dispatch(logger, StrokeLevel.DEFAULT, throwable, Arrays.copyOf(args, 2));
      ((MutableSharedFlow)this.delegate).tryEmit(new WalletErrorEvent(error));
   }

   @Override
   public void onProposalExpired(ExpiredProposal proposal) {
      proposal.getClass();
      // Only logged; unlike onRequestExpired, no event is emitted.
      AppLogger.INSTANCE.debug("WalletConnect", "onProposalExpired");
   }

   @Override
   public void onRequestExpired(ExpiredRequest request) {
      request.getClass();
      AppLogger.INSTANCE.debug("WalletConnect", "onRequestExpired");
      ((MutableSharedFlow)this.delegate).tryEmit(new RequestExpired3(request));
   }

   @Override
   public void onSessionDelete(SessionData sessionDelete) {
      sessionDelete.getClass();
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionDelete");
      ((MutableSharedFlow)this.delegate).tryEmit(new SessionDelete(sessionDelete));
   }

   @Override
   public void onSessionExtend(RemoteConfigDto sessionExtend) {
      sessionExtend.getClass();
      // Only logged; the extension is not forwarded to the flow.
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionExtend");
   }

   @Override
   public void onSessionProposal(SessionProposal2 proposal, VerifyContext2 context) {
      proposal.getClass();
      context.getClass();
      // The proposal and its verify context travel together in one PendingSession event.
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionProposal");
      ((MutableSharedFlow)this.delegate).tryEmit(new PendingSession(proposal, context));
   }

   @Override
   public void onSessionRequest(RequestInfo sessionRequest, VerifyContext2 context) {
      sessionRequest.getClass();
      context.getClass();
      // The request and its verify context travel together in one PendingRequest event.
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionRequest");
      ((MutableSharedFlow)this.delegate).tryEmit(new PendingRequest(sessionRequest, context));
   }

   @Override
   public void onSessionSettleResponse(AbstractRecord sessionSettle) {
      sessionSettle.getClass();
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionSettleResponse");
      ((MutableSharedFlow)this.delegate).tryEmit(new SessionSettled(sessionSettle));
   }

   @Override
   public void onSessionUpdateResponse(BaseStateHolder sessionUpdate) {
      sessionUpdate.getClass();
      AppLogger.INSTANCE.debug("WalletConnect", "onSessionUpdateResponse");
      ((MutableSharedFlow)this.delegate).tryEmit(new SessionUpdateResponse(sessionUpdate));
   }

   public void hideKeyboard() {
      View view = (View)this.delegate;
      // A null delegate makes this a no-op. Otherwise the input method service is fetched by its
      // name and asked to hide the keyboard for the view's window token, with no flags.
      if (view != null) {
         Context context = view.getContext();
         InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
         inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   @Override
   public Object transform(Object input) {
      ResponseBody body = (ResponseBody)input;
      // A null from the wrapped transformer becomes an empty Optional instead of null.
      return Optional.ofNullable(((Transformer4)this.delegate).transform(body));
   }

   // Records the timestamp for the scope/id pair; returns false if it is not newer than the stored one.
   public boolean checkAndRecord(long timestamp, String scope, String id) {
      scope.getClass();
      id.getClass();
      var seen = (HashMap<String, Long>)this.delegate;
      // The key is scope and id joined by ':'.
      StringBuilder keyBuilder = new StringBuilder(scope);
      keyBuilder.append(":");
      keyBuilder.append(id);
      String key = keyBuilder.toString();
      Long previous = (Long)seen.get(key);
      // Equal or older timestamps are rejected and leave the stored value: with 100 stored, 100
      // returns false and 101 stores 101 and returns true. A first sighting always records.
      if (previous != null && timestamp <= previous) {
         return false;
      } else {
         seen.put(key, timestamp);
         return true;
      }
   }

   @Override
   public View getChildView(int index) {
      return ((RecyclerView.LayoutManager)this.delegate).getChildAt(index);
   }

   public void multiplyTables(ProjectivePoint target, ProjectivePoint vector) {
      // For each matrix row, the target's polynomial at that row becomes the sum over columns of
      // the coefficient-wise product of the row entry and the vector entry, each product reduced
      // by ModReduce.
      AccountEventsRepository[] vectorPolys = (AccountEventsRepository[])vector.elements;

      for (int row = 0; row < ((ProjectivePoint[])this.delegate).length; row++) {
         AccountEventsRepository result = ((AccountEventsRepository[])target.elements)[row];
         ProjectivePoint matrixRow = ((ProjectivePoint[])this.delegate)[row];
         int[] resultCoeffs = (int[])result.coeffs;
         // The column count comes from the result polynomial's params, not from the matrix, so the
         // vector and matrix rows need at least that many entries.
         byte columns = ((MatrixParams)result.params).columns;
         int[] rowCoeffs = (int[])((AccountEventsRepository[])matrixRow.elements)[0].coeffs;
         int[] vectorCoeffs = (int[])vectorPolys[0].coeffs;

         for (int k = 0; k < 256; k++) {
            // Column 0 overwrites the result, discarding the target's earlier contents. Products
            // are taken in long so the int factors cannot overflow before reduction.
            resultCoeffs[k] = ModReduce.reduce((long)rowCoeffs[k] * (long)vectorCoeffs[k]);
         }

         for (int column = 1; column < columns; column++) {
            rowCoeffs = (int[])((AccountEventsRepository[])matrixRow.elements)[column].coeffs;
            vectorCoeffs = (int[])vectorPolys[column].coeffs;

            for (int k = 0; k < 256; k++) {
               int sum = resultCoeffs[k];
               // Each later column adds its reduced product to the running value.
               resultCoeffs[k] = ModReduce.reduce((long)rowCoeffs[k] * (long)vectorCoeffs[k]) + sum;
            }
         }
      }
   }

   @Override
   public String toString() {
      // Tag 28 yields '1' followed by each ConsentType's source code in enum order, with a missing
      // entry counted as UNSET. With two types mapped to API and nothing, that is '1', API's code,
      // then UNSET's code. Other tags use Object.toString.
      switch (this.tag) {
         case 28:
            StringBuilder builder = new StringBuilder("1");

            for (ConsentType type : ConsentType.values()) {
               ConsentSource source = (ConsentSource)((EnumMap)this.delegate).get(type);
               builder.append((source == null ? ConsentSource.UNSET : source).code);
            }

            String encoded = builder.toString();
            return encoded;
         default:
            return super.toString();
      }
   }

   /**
    * Replaces the region with the rectangle given by the bounds' left, top, right and bottom.
    */
   public void setBounds(IntRect bounds) {
      ((Region)this.delegate).set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
   }

   @Override
   public int getBottomWithMargin(View child) {
      // Decorated bottom plus the child's bottom margin, e.g. 120 + 8 = 128.
      return ((RecyclerView.LayoutManager)this.delegate).getDecoratedBottom(child)
         + ((ChildLayoutParams)child.getLayoutParams()).bottomMargin;
   }

   // Builds the table of multiples of the given key; does nothing when the key is unchanged.
   @Override
   public void decode(long[] key) {
      // On first use the delegate is null and a fresh 256 by 8 table is allocated. Row 0 is never
      // written and stays all zero.
      long[][] table = (long[][])this.delegate;
      if (table == null) {
         int[] dimensions = new int[2];
         dimensions[1] = 8;
         dimensions[0] = 256;
         table = (long[][])Array.newInstance(long.class, dimensions);
         this.delegate = table;
      } else {
         long[] current = table[1];
         // The key equals the stored table[1] when the XORs of all eight words, ORed together,
         // give zero. The table is then already built for that key and is kept.
         if ((key[0] ^ current[0] | key[1] ^ current[1] | key[2] ^ current[2] | key[3] ^ current[3] | key[4] ^ current[4] | key[5] ^ current[5]
            | key[6] ^ current[6] | key[7] ^ current[7]) == 0L) {
            return;
         }
      }

      // Row 1 holds the key itself, and every later row is built from it.
      ComposeHelpers6.copyWords(key, table[1]);

      // Even row i is row i / 2 doubled, and row i + 1 is that result XOR row 1. Row i / 2 is
      // always filled by an earlier pass: i = 6 uses row 3, written when i was 2.
      for (int i = 2; i < 256; i += 2) {
         long[][] entries = (long[][])this.delegate;
         long[] half = entries[i >> 1];
         long[] doubled = entries[i];
         long word0 = half[0];
         long word1 = half[1];
         long word2 = half[2];
         long word3 = half[3];
         long word4 = half[4];
         long word5 = half[5];
         long word6 = half[6];
         long word7 = half[7];
         // Doubling shifts left one bit across the eight words. word7 >> 63 is all ones when the
         // top bit was set and zero otherwise, so 0x125 is XORed into word0 only when a bit
         // overflows.
         doubled[0] = word0 << 1 ^ word7 >> 63 & 0x125L;
         doubled[1] = word1 << 1 | word0 >>> 63;
         doubled[2] = word2 << 1 | word1 >>> 63;
         doubled[3] = word3 << 1 | word2 >>> 63;
         doubled[4] = word4 << 1 | word3 >>> 63;
         doubled[5] = word5 << 1 | word4 >>> 63;
         doubled[6] = word6 << 1 | word5 >>> 63;
         doubled[7] = word7 << 1 | word6 >>> 63;
         ComposeHelpers6.xorWords(doubled, entries[1], entries[i + 1]);
      }
   }

   public void requestFocusIfNeeded() {
      // A null delegate makes the method do nothing.
      View view = (View)this.delegate;
      if (view != null) {
         View focused;
         // In edit mode, or for a text editor, the view itself takes focus; otherwise the
         // currently focused view in its root hierarchy is used.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }

         if (focused == null) {
            // If nothing is focused, the root's content view is the fallback.
            focused = view.getRootView().findViewById(android.R.id.content);
         }

         // The keyboard runnable is posted only when that view's window has focus, so it runs in a
         // later message on the UI thread rather than inline.
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ShowKeyboardRunnable(focused, (byte)0));
         }
      }
   }

   public void writeMessage(ByteString input) {
      // Null input throws before anything is written. The bytes go to the sink as one slice, with
      // no length prefix added here.
      input.getClass();
      ((ByteSink)this.delegate).putSlice(input);
   }

   // Writes the value as an unsigned LEB128 varint.
   public void writeVarint32(int value) {
      // Same scheme as writeVarint64 for 32 bits: 127 is one byte, 128 is 0x80 then 0x01, and a
      // negative int, shifted unsigned, takes 5 bytes.
      while ((value & -128) != 0) {
         ((ByteSink)this.delegate).writeByte(value & 127 | 128);
         value >>>= 7;
      }

      ((ByteSink)this.delegate).writeByte(value);
   }

   @Override
   public FloatSpec get(int index) {
      // Ignores index: every call returns the same spring spec built by the float constructor.
      return (SpringFloatSpec)this.delegate;
   }

   public TaggedHolder(MatrixParams params) {
      // Builds a rows by columns matrix, one ProjectivePoint per row, each given the params and
      // column count, for precomputeTables and multiplyTables.
      this.tag = 3;
      byte rows = params.rows;
      byte columns = params.columns;
      this.delegate = new ProjectivePoint[rows];

      for (int row = 0; row < rows; row++) {
         ((ProjectivePoint[])this.delegate)[row] = new ProjectivePoint(params, columns);
      }
   }

   public TaggedHolder(NavigationState state, IdentityKey key) {
      this.tag = 24;
      this.delegate = state;
   }

   public TaggedHolder(Object delegate, byte tag) {
      this.tag = tag;
      this.delegate = delegate;
   }

   public TaggedHolder(MeasurementContext context) {
      this.tag = 29;
      // Keeps only the context's settings, under tag 29.
      this.delegate = context.settings;
   }

   public TaggedHolder(EnumMap sources) {
      this.tag = 28;
      // Copies into a fresh EnumMap, so later edits to the caller's map do not reach this holder
      // and the reverse. Keys must be ConsentType.
      EnumMap copy = new EnumMap(ConsentType.class);
      this.delegate = copy;
      copy.putAll(sources);
   }

   public TaggedHolder(byte tag, boolean flag) {
      // Leaves delegate null: decode then allocates its table, and the two view methods do
      // nothing.
      this.tag = tag;
   }

   public TaggedHolder(ConfigProvider extCtx) {
      this.tag = 7;
      extCtx.getClass();
      this.delegate = extCtx;
   }

   public TaggedHolder(DatabaseHandle DatabaseImplDriverSchema) {
      this.tag = 14;
      DatabaseImplDriverSchema.getClass();
      this.delegate = DatabaseImplDriverSchema;
   }

   public TaggedHolder(Context context) {
      this.tag = 13;
      // The preferences become the delegate. The marker file lives in the no-backup directory,
      // which Android leaves out of backups.
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.delegate = preferences;
      File noBackupDir = context.getNoBackupFilesDir();
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // A missing marker is created, and if that succeeds any existing preferences are cleared, as
      // after a restore that brings back the preferences but not the marker. Once the marker
      // exists, later constructions skip this.
      if (!marker.exists()) {
         try {
            // false means the file appeared in the meantime; nothing is cleared then.
            if (!marker.createNewFile()) {
               return;
            }

            boolean empty;
            synchronized (this) {
               empty = preferences.getAll().isEmpty();
            }

            if (!empty) {
               synchronized (this) {
                  // commit writes synchronously, before the constructor returns.
                  preferences.edit().clear().commit();
               }
            }
         } catch (IOException e) {
            // An IOException while creating the marker is swallowed, leaving the preferences
            // untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               e.getMessage();
            }
         }
      }
   }

   public TaggedHolder(ByteSink sink) {
      this.tag = 4;
      // Sink for the varint and slice writers; a null sink throws here.
      sink.getClass();
      this.delegate = sink;
   }

   public TaggedHolder(float dampingRatio, float stiffness) {
      this.tag = 20;
      // The spring spec that get(int) returns for every index.
      this.delegate = new SpringFloatSpec(dampingRatio, stiffness);
   }
}
