/*
 * Runs one fixed, straight-line boolean circuit over the numbered word fields of a CipherState
 * that this object shares with whoever built it. Every step is an XOR, AND, AND-NOT, OR or
 * complement, so each bit position of the words is computed on its own, with no carries or shifts
 * between lanes. Many fields play several roles in turn: circuit input while they still hold the
 * value they had when process was entered, long-lived result folded in with ^=, and scratch slot
 * that is overwritten and reused. Because of that reuse, the exact statement order decides which
 * value each read sees. Data flows only from state fields back into state fields, and nothing is
 * returned.
 */
package unnamed;

/**
 * Implements BlockTransform by mutating a CipherState in place, so its effect is visible only
 * through the state object it was given.
 */
final class BitslicePermutation implements BlockTransform
{
    /**
     * Reference to the state whose fields the circuit reads and rewrites. The constructor stores
     * the reference, not a copy, so any other holder of the same object sees the updated words
     * after process returns.
     */
    private CipherState state;

    /**
     * Keeps the given reference as is. A null argument is accepted here and only fails with a
     * NullPointerException at the first field access in process.
     */
    BitslicePermutation(CipherState cipherState)
    {
        this.state = cipherState;
    }

    // Bitsliced boolean circuit over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void process(byte input[], byte output[])
    {
        // These first three steps compute t91 = ((t91 ^ t95) & ~t121) ^ t28 bit by bit. For one
        // lane with t91=1, t95=0, t121=1 and t28=1, the mask clears the bit and the XOR with t28
        // yields 1. t121 still holds its entry value here.
        state.t91 ^= state.t95;
        state.t91 &= ~state.t121;
        state.t91 ^= state.t28;
        // t66 is folded with the new t91 before being replaced by t123 & ~t66. Swapping these two
        // steps would mask with the older t66.
        state.t66 ^= state.t91;
        state.t66 = (state.t123 & ~state.t66);
        state.t66 ^= state.t177;
        state.t46 ^= state.t66;
        // t66 is discarded and reused for t46 & ~t164, so the t177 computed next depends on the
        // freshly updated t46, not on the earlier t66 chain.
        state.t66 = (state.t46 & ~state.t164);
        state.t177 = (state.t38 & state.t66);
        // Three AND-type products of t38 and t46 follow. In a 4-lane view with t38=1100 and
        // t46=1010, t123 becomes 0100 and t91 becomes 1000. t38 keeps its entry value until it is
        // overwritten much later, so every read of it before that point sees the caller's value.
        state.t123 = (state.t38 & ~state.t46);
        state.t91 = (state.t38 & state.t46);
        state.t28 = (state.t46 & state.t164);
        // Since t28 is t46 & t164 here, t95 reduces to t164 & ~t46, the lanes set in t164 but not
        // in t46.
        state.t95 = (state.t164 & ~state.t28);
        state.t131 ^= state.t28;
        state.t91 ^= state.t28;
        // t33 captures t76 & t91 before t91 is widened with OR. Reversing the two steps would make
        // t33 equal plain t76.
        state.t33 = (state.t76 & state.t91);
        state.t91 |= state.t76;
        state.t185 = (state.t38 & state.t28);
        state.t185 ^= state.t46;
        state.t185 |= state.t76;
        state.t173 ^= state.t28;
        state.t74 = (state.t76 & state.t173);
        state.t74 ^= state.t131;
        state.t85 = (state.t173 | state.t76);
        state.t85 ^= state.t131;
        state.t58 ^= state.t46;
        state.t58 &= state.t76;
        state.t58 ^= state.t173;
        // t30 is read here and in several later steps while it still holds its entry value. It is
        // only replaced once its own update has been built, midway through the method.
        state.t58 &= ~state.t30;
        // t173 switches to scratch use as t46 | t164 and is rewritten several times below; each
        // read takes the most recent assignment.
        state.t173 = (state.t46 | state.t164);
        state.t131 = (state.t38 & ~state.t173);
        state.t131 ^= state.t164;
        state.t131 &= state.t76;
        state.t187 = (state.t38 & state.t173);
        state.t187 ^= state.t95;
        state.t94 = (state.t76 | state.t187);
        state.t94 ^= state.t119;
        state.t131 ^= state.t187;
        state.t131 &= ~state.t30;
        // t187 is recomputed as t38 & t173 from the same inputs. t173 is then narrowed to t46 &
        // ~t164 (because t173 was t46 | t164), so the XOR that follows mixes the two views of the
        // same pair.
        state.t187 = (state.t38 & state.t173);
        state.t173 &= ~state.t164;
        state.t187 ^= state.t173;
        state.t187 |= state.t76;
        state.t119 = (state.t38 & ~state.t173);
        state.t119 ^= state.t66;
        state.t119 &= ~state.t76;
        // t99 holds t164 & ~t46, the mirror of the narrowed t173. t6 is updated with it before
        // both t73 and t94 read t6.
        state.t99 = (state.t164 & ~state.t46);
        state.t6 ^= state.t99;
        state.t73 = (state.t6 & ~state.t76);
        state.t73 ^= state.t123;
        state.t73 |= state.t30;
        state.t73 ^= state.t94;
        state.t94 = (state.t6 & ~state.t76);
        state.t94 ^= state.t46;
        state.t94 |= state.t30;
        state.t123 = (state.t38 & state.t99);
        state.t123 ^= state.t173;
        state.t119 ^= state.t123;
        state.t119 |= state.t30;
        // t173 is set to t46 ^ t164 and keeps that value through several reads until the later AND
        // with t38. Those reads therefore see the parity of t46 and t164 from before either field
        // is rewritten.
        state.t173 = (state.t46 ^ state.t164);
        state.t177 ^= state.t173;
        state.t185 ^= state.t177;
        state.t58 ^= state.t185;
        state.t185 = (state.t38 & ~state.t173);
        state.t185 ^= state.t95;
        state.t187 ^= state.t185;
        state.t119 ^= state.t187;
        state.t187 = (state.t38 & ~state.t173);
        state.t187 ^= state.t66;
        state.t187 &= state.t76;
        state.t187 ^= state.t6;
        state.t187 &= ~state.t30;
        state.t187 ^= state.t74;
        // The accumulated t187 chain is inverted and masked by t54, so a lane comes out 1 only
        // where t54 is 1 and the chain is 0. t54 still holds its entry value here.
        state.t187 = (state.t54 & ~state.t187);
        state.t74 = (state.t38 & state.t173);
        state.t74 ^= state.t66;
        state.t74 &= ~state.t76;
        state.t74 ^= state.t28;
        state.t74 &= ~state.t30;
        state.t74 ^= state.t85;
        state.t74 &= state.t54;
        state.t74 ^= state.t119;
        // t129 takes the circuit result here and then acts as a selector in a run of AND and OR
        // steps on other fields. It is updated a second time, and complemented, near the end of
        // the method.
        state.t129 ^= state.t74;
        state.t143 &= state.t129;
        state.t143 ^= state.t52;
        state.t52 = (state.t129 & state.t126);
        state.t52 ^= state.t90;
        // t49 is rebuilt from its own entry value as ((t49 & t129) ^ t8) & t161, then XORed with
        // (t60 | t129) ^ t126 and with t38. The reads of t8, t60 and t126 must come before those
        // fields are reused as scratch just below.
        state.t49 &= state.t129;
        state.t49 ^= state.t8;
        state.t49 &= state.t161;
        state.t60 |= state.t129;
        state.t60 ^= state.t126;
        state.t49 ^= state.t60;
        state.t49 ^= state.t38;
        // Combinations of t49 and t64 (AND, AND-NOT both ways, XOR, OR) are cached in the fields
        // freed above, plus t14 & t49 in t90. t126 and t85 both end up as t64 & ~t49. The t132
        // block below reads these cached values instead of recomputing them.
        state.t60 = (state.t49 & state.t64);
        state.t126 = (state.t64 & ~state.t60);
        state.t8 = (state.t49 & ~state.t64);
        state.t90 = (state.t14 & state.t49);
        state.t74 = (state.t49 ^ state.t64);
        state.t119 = (state.t64 | state.t49);
        state.t85 = (state.t64 & ~state.t49);
        // t128 is masked by its own complement, t129 & ~t128, so the previous t128 must be read
        // here before it is replaced.
        state.t128 = (state.t129 & ~state.t128);
        state.t128 ^= state.t3;
        state.t128 = (state.t161 & ~state.t128);
        state.t128 ^= state.t143;
        state.t24 ^= state.t128;
        state.t128 = (state.t24 | state.t86);
        state.t128 ^= state.t86;
        state.t128 &= ~state.t44;
        // t143 takes the complement of the freshly updated t24. The t3, t66, t6 and t185 values
        // that follow are all derived from t24 and t86 after that update.
        state.t143 = ~state.t24;
        state.t3 = (state.t86 & ~state.t24);
        state.t3 |= state.t44;
        state.t66 = (state.t86 ^ state.t24);
        state.t6 = (state.t66 & state.t44);
        state.t185 = (state.t24 | state.t86);
        state.t150 &= state.t129;
        state.t150 ^= state.t168;
        // The pattern x = t161 & ~x followed by an XOR recurs for several fields. Where t161 is 1,
        // the lane flips: x=0 gives 1 and x=1 gives 0. Where t161 is 0, the lane is 0 before the
        // XOR.
        state.t150 = (state.t161 & ~state.t150);
        state.t65 = (state.t129 & ~state.t65);
        state.t65 ^= state.t17;
        state.t150 ^= state.t65;
        state.t93 ^= state.t150;
        // t150 and t65 both receive t93 & ~t122 from the same updated t93, giving two separate
        // copies for later steps.
        state.t150 = (state.t93 & ~state.t122);
        state.t65 = (state.t93 & ~state.t122);
        state.t146 &= state.t129;
        state.t146 ^= state.t165;
        state.t146 = (state.t161 & ~state.t146);
        state.t146 ^= state.t52;
        state.t42 ^= state.t146;
        // t146 and t52 are recycled to hold t124 & ~t42 and the complement of t42, both taken from
        // the t42 just updated.
        state.t146 = (state.t124 & ~state.t42);
        state.t52 = ~state.t42;
        // t165 reads t173, still t46 ^ t164, and t164 itself, both from before t164's first update
        // further down.
        state.t165 = (state.t38 & ~state.t173);
        state.t165 ^= state.t164;
        state.t165 |= state.t76;
        state.t165 ^= state.t123;
        state.t131 ^= state.t165;
        state.t187 ^= state.t131;
        // t121 is rewritten with the combined chain. Every earlier read of t121 used its entry
        // value, and the block that follows uses this new value as its selector.
        state.t121 ^= state.t187;
        state.t183 &= ~state.t121;
        state.t183 ^= state.t179;
        // t179 is overwritten only after the previous step has consumed its old value. It becomes
        // (t97 & ~((t121 | t88) ^ t125)) ^ t0, then is ORed with t83, which still holds its entry
        // value.
        state.t179 = (state.t121 | state.t88);
        state.t179 ^= state.t125;
        state.t179 = (state.t97 & ~state.t179);
        state.t179 ^= state.t0;
        state.t179 |= state.t83;
        state.t96 &= ~state.t121;
        state.t96 ^= state.t138;
        state.t96 = (state.t97 & ~state.t96);
        // t142 becomes t121 & ~t142 before its XOR with t163. The t138 computed next also reads
        // t163 before t163 is recycled in the t132 block.
        state.t142 = (state.t121 & ~state.t142);
        state.t142 ^= state.t163;
        state.t138 = (state.t88 & ~state.t121);
        state.t138 ^= state.t163;
        state.t92 |= state.t121;
        state.t92 ^= state.t180;
        state.t92 = (state.t97 & ~state.t92);
        state.t92 ^= state.t142;
        state.t48 |= state.t121;
        state.t48 ^= state.t43;
        state.t48 &= state.t97;
        state.t48 ^= state.t138;
        state.t48 |= state.t83;
        state.t48 ^= state.t92;
        // t132 absorbs the t48 chain and becomes the selector for the long block that combines it
        // with the cached t49/t64 products and t14.
        state.t132 ^= state.t48;
        // t48 and t92 both start from t132 & ~t49. t48 ends as (((t132 & ~t49) ^ t85) & t14) ^
        // ((t132 & ~t49) ^ t49).
        state.t48 = (state.t132 & ~state.t49);
        state.t48 ^= state.t85;
        state.t48 &= state.t14;
        state.t92 = (state.t132 & ~state.t49);
        state.t92 ^= state.t49;
        state.t48 ^= state.t92;
        state.t138 = (state.t132 & state.t60);
        state.t138 ^= state.t74;
        state.t90 ^= state.t138;
        state.t43 = (state.t132 & ~state.t60);
        state.t142 = (state.t43 & ~state.t14);
        state.t142 ^= state.t138;
        state.t43 |= state.t14;
        state.t43 ^= state.t92;
        state.t92 = (state.t132 & ~state.t119);
        state.t92 ^= state.t119;
        state.t92 |= state.t14;
        state.t138 = (state.t132 & state.t119);
        state.t138 ^= state.t8;
        state.t180 = (state.t132 & state.t49);
        state.t180 ^= state.t74;
        state.t74 = (state.t132 & ~state.t64);
        state.t74 ^= state.t64;
        state.t163 = (state.t132 & ~state.t64);
        state.t163 &= ~state.t14;
        state.t163 ^= state.t74;
        state.t74 = (state.t132 & state.t60);
        state.t0 = (state.t132 & state.t85);
        state.t0 ^= state.t64;
        state.t125 = (state.t132 & ~state.t60);
        state.t125 ^= state.t85;
        state.t187 = (state.t132 & state.t8);
        state.t131 = (state.t132 & state.t64);
        state.t131 ^= state.t8;
        state.t131 &= ~state.t14;
        state.t131 ^= state.t180;
        // t180 becomes the three-way parity t49 ^ t132 ^ t14. For one lane, inputs 1, 1, 0 give 0,
        // and inputs 1, 1, 1 give 1.
        state.t180 = (state.t49 ^ state.t132);
        state.t180 ^= state.t14;
        state.t126 ^= state.t132;
        state.t126 = (state.t14 & ~state.t126);
        state.t126 ^= state.t74;
        state.t119 = (state.t132 & ~state.t119);
        state.t119 |= state.t14;
        state.t119 ^= state.t0;
        // t60 still holds t49 & t64 here. The steps give ((t132 & t60) ^ t64) & t14, then an XOR
        // with t74, which was set to t132 & t60 from the same cached value.
        state.t60 &= state.t132;
        state.t60 ^= state.t64;
        state.t60 &= state.t14;
        state.t60 ^= state.t74;
        // t88 is folded with t121 before t96 reads it. t88 is then recycled twice as scratch, the
        // second time for (t182 & ~t121) ^ t184, which updates t164.
        state.t88 ^= state.t121;
        state.t96 ^= state.t88;
        state.t88 = (state.t121 | state.t181);
        state.t88 ^= state.t18;
        state.t141 ^= state.t88;
        state.t141 &= ~state.t83;
        state.t88 = (state.t182 & ~state.t121);
        state.t88 ^= state.t184;
        // t164 takes its first update here. t88 is set to its complement right after, so later
        // reads of t88 see ~t164.
        state.t164 ^= state.t88;
        state.t88 = ~state.t164;
        state.t18 = (state.t87 & state.t121);
        state.t18 ^= state.t57;
        state.t34 ^= state.t18;
        // With t34 updated, t18, t0, t8, t165, t123, t17, t168, t95 and t177 hold its combinations
        // with t124. Algebraically, t165 = t124 & ~(t34 & t124) equals t124 & ~t34, and t177 =
        // (t34 | t124) & ~t124 equals t34 & ~t124.
        state.t18 = (state.t34 & ~state.t124);
        state.t0 = (state.t124 & ~state.t34);
        state.t8 = (state.t34 & state.t124);
        state.t165 = (state.t124 & ~state.t8);
        state.t123 = (state.t34 ^ state.t124);
        state.t17 = (state.t123 & state.t42);
        state.t168 = ~state.t34;
        state.t95 = (state.t34 | state.t124);
        state.t177 = (state.t95 & ~state.t124);
        state.t157 |= state.t121;
        state.t157 ^= state.t114;
        state.t157 &= state.t97;
        state.t182 = (state.t121 & ~state.t182);
        state.t182 ^= state.t184;
        state.t108 ^= state.t182;
        // t182 and t184 are recycled from the updated t108. Their previous values were consumed
        // just above in building t108.
        state.t182 = (state.t108 & state.t122);
        state.t184 = (state.t108 & ~state.t93);
        state.t166 |= state.t121;
        state.t166 ^= state.t162;
        state.t144 ^= state.t166;
        state.t141 ^= state.t144;
        state.t20 ^= state.t141;
        state.t19 &= state.t121;
        state.t19 ^= state.t181;
        state.t19 = (state.t97 & ~state.t19);
        state.t19 ^= state.t183;
        state.t19 &= ~state.t83;
        state.t19 ^= state.t96;
        state.t135 ^= state.t19;
        state.t19 = (state.t135 & state.t24);
        state.t162 &= ~state.t121;
        state.t162 ^= state.t70;
        state.t157 ^= state.t162;
        state.t179 ^= state.t157;
        // t179 collects the t157 chain and the entry value of t46. t46 must be read here, before
        // it is rewritten a few steps below.
        state.t179 ^= state.t46;
        state.t157 = (state.t179 | state.t44);
        state.t162 = (state.t179 & state.t44);
        state.t70 = ~state.t179;
        state.t87 |= state.t121;
        state.t87 ^= state.t57;
        state.t149 ^= state.t87;
        state.t87 = ~state.t149;
        // t173 still holds t46 ^ t164 from before t164 was updated, and t46 is still unchanged, so
        // this AND mixes only pre-update values. t46 is then replaced by (t38 & ~t46) ^ t28.
        state.t173 &= state.t38;
        state.t173 ^= state.t99;
        state.t173 &= state.t76;
        state.t46 = (state.t38 & ~state.t46);
        state.t46 ^= state.t28;
        state.t173 ^= state.t46;
        state.t173 |= state.t30;
        state.t33 ^= state.t46;
        state.t173 ^= state.t33;
        state.t173 = (state.t54 & ~state.t173);
        state.t173 ^= state.t58;
        // t9 is updated and then combined with t89, t115 and t112 into a new set of cached
        // products. t38 and t76 lose their entry values in this block, which is why all their
        // earlier reads had to come first.
        state.t9 ^= state.t173;
        state.t173 = (state.t9 | state.t89);
        state.t58 = (state.t115 | state.t173);
        state.t58 ^= state.t9;
        state.t33 = (state.t173 & state.t112);
        state.t173 = (state.t112 & ~state.t173);
        state.t173 ^= state.t58;
        state.t58 = (state.t89 & ~state.t9);
        // t58 was just set to t89 & ~t9, so t28 = t89 & ~t58 reduces to t89 & t9.
        state.t28 = (state.t89 & ~state.t58);
        state.t133 ^= state.t58;
        state.t133 &= ~state.t112;
        state.t133 ^= state.t158;
        state.t118 ^= state.t58;
        state.t38 = (state.t9 & ~state.t89);
        state.t76 = (state.t112 & ~state.t38);
        state.t76 ^= state.t118;
        state.t35 ^= state.t76;
        state.t153 ^= state.t38;
        state.t153 = (state.t112 & ~state.t153);
        state.t153 ^= state.t28;
        state.t153 = (state.t134 & ~state.t153);
        // t28 becomes t89 | t38 with t38 = t9 & ~t89, which equals t89 | t9.
        state.t28 = (state.t89 | state.t38);
        state.t76 = (state.t9 ^ state.t89);
        state.t118 = (state.t76 & ~state.t115);
        state.t118 ^= state.t76;
        state.t118 &= state.t112;
        state.t118 ^= state.t158;
        state.t118 = (state.t134 & ~state.t118);
        state.t118 ^= state.t173;
        state.t118 |= state.t63;
        state.t109 ^= state.t76;
        state.t173 = (state.t109 & ~state.t112);
        state.t173 ^= state.t109;
        state.t158 = (state.t109 & state.t112);
        state.t109 = (state.t112 & ~state.t109);
        state.t109 ^= state.t58;
        state.t58 = (state.t115 | state.t76);
        state.t58 ^= state.t38;
        state.t58 = (state.t112 & ~state.t58);
        state.t38 = (state.t76 ^ state.t115);
        state.t33 ^= state.t38;
        state.t153 ^= state.t33;
        state.t118 ^= state.t153;
        // t26 is updated with the t118 chain. The long run after it forms combinations of t26 with
        // t34, t124, t135 and t42, many of which feed accumulators such as t0, t144 and t114.
        state.t26 ^= state.t118;
        state.t118 = (state.t135 & ~state.t26);
        state.t33 = (state.t26 & state.t95);
        state.t38 = (state.t26 & state.t18);
        state.t38 ^= state.t177;
        state.t99 = (state.t26 & state.t34);
        state.t99 ^= state.t123;
        state.t99 &= state.t42;
        state.t57 = (state.t26 ^ state.t135);
        state.t96 = (state.t26 & state.t124);
        state.t96 ^= state.t34;
        state.t183 = (state.t96 & ~state.t42);
        state.t181 = (state.t26 & ~state.t34);
        state.t181 ^= state.t18;
        state.t181 &= ~state.t42;
        state.t177 = (state.t26 & ~state.t177);
        state.t177 ^= state.t0;
        state.t177 &= ~state.t42;
        state.t18 = (state.t26 & ~state.t8);
        state.t18 ^= state.t95;
        state.t141 = (state.t26 & state.t124);
        state.t183 ^= state.t141;
        state.t141 = (state.t26 & ~state.t165);
        state.t141 ^= state.t123;
        state.t144 = (state.t42 | state.t141);
        state.t166 = (state.t26 & ~state.t34);
        state.t166 ^= state.t124;
        state.t114 = (state.t42 | state.t166);
        state.t166 |= state.t42;
        state.t0 &= state.t26;
        state.t0 |= state.t42;
        // These steps split t26 and t135 four ways (AND, AND-NOT, OR), with t105 masking some
        // results. t71 = t135 & ~(t26 & t135) equals t135 & ~t26, and t101 and t139 both equal t26
        // & ~t135.
        state.t175 = (state.t26 & state.t135);
        state.t71 = (state.t135 & ~state.t175);
        state.t104 = (state.t105 & state.t175);
        state.t127 = (state.t26 | state.t135);
        state.t101 = (state.t127 & ~state.t135);
        state.t139 = (state.t26 & ~state.t135);
        state.t147 = (state.t105 & state.t139);
        state.t154 = (state.t105 & state.t139);
        state.t156 = (state.t26 & ~state.t165);
        state.t156 ^= state.t95;
        state.t0 ^= state.t156;
        state.t144 ^= state.t156;
        state.t156 = (state.t26 & ~state.t95);
        state.t156 ^= state.t95;
        state.t156 |= state.t42;
        state.t156 ^= state.t33;
        state.t33 = (state.t26 & ~state.t165);
        state.t72 = (state.t42 | state.t33);
        state.t72 ^= state.t141;
        state.t114 ^= state.t33;
        state.t33 = (state.t26 & ~state.t123);
        state.t141 = (state.t33 & ~state.t42);
        state.t141 ^= state.t18;
        state.t17 ^= state.t33;
        state.t33 = (state.t26 & ~state.t124);
        state.t33 ^= state.t124;
        state.t33 &= ~state.t42;
        state.t33 ^= state.t96;
        state.t96 = (state.t26 & ~state.t34);
        state.t96 ^= state.t123;
        state.t166 ^= state.t96;
        // t42 is overwritten with t96 & ~t42 only after this block's other reads of the updated
        // t42.
        state.t42 = (state.t96 & ~state.t42);
        state.t42 ^= state.t38;
        state.t177 ^= state.t96;
        state.t95 &= state.t26;
        state.t95 ^= state.t8;
        state.t146 ^= state.t95;
        // t95 leaves the t26 family and is reused for t9 & ~t115. It feeds t8, which is then
        // masked by t134 and ORed with t63.
        state.t95 = (state.t9 & ~state.t115);
        state.t8 = (state.t95 & state.t112);
        state.t8 &= state.t134;
        state.t8 ^= state.t173;
        state.t8 |= state.t63;
        state.t173 = (state.t9 & state.t89);
        state.t36 ^= state.t173;
        state.t36 &= state.t112;
        state.t173 = (state.t9 & ~state.t115);
        state.t173 ^= state.t76;
        state.t58 ^= state.t173;
        state.t58 = (state.t134 & ~state.t58);
        state.t58 ^= state.t109;
        state.t58 &= state.t63;
        state.t58 ^= state.t153;
        // t30 is updated here, after its last use as an entry value, and its pairings with t44 are
        // cached. For one lane with t30=1 and t44=0, this gives t58=1, t153=0, t109=0 and t76=1.
        state.t30 ^= state.t58;
        state.t58 = (state.t44 ^ state.t30);
        state.t153 = (state.t44 & state.t30);
        state.t109 = (state.t44 & ~state.t30);
        // t109 is t44 & ~t30, so t30 | t109 equals t30 | t44 before the ~t179 mask. Likewise t96 =
        // t30 & ~(t30 & ~t44) reduces to t30 & t44.
        state.t173 = (state.t30 | state.t109);
        state.t173 &= ~state.t179;
        state.t76 = (state.t30 & ~state.t44);
        state.t96 = (state.t30 & ~state.t76);
        state.t38 = (state.t96 & ~state.t179);
        state.t123 = (state.t179 | state.t96);
        state.t18 = (state.t44 | state.t30);
        state.t111 = ~state.t30;
        state.t69 = (state.t115 | state.t9);
        state.t69 ^= state.t28;
        state.t28 = (state.t112 | state.t69);
        state.t28 ^= state.t95;
        state.t28 &= state.t134;
        state.t28 ^= state.t133;
        state.t8 ^= state.t28;
        // t40 receives the t8 chain, and t8 is immediately reused to hold its complement.
        state.t40 ^= state.t8;
        state.t8 = ~state.t40;
        state.t36 ^= state.t69;
        state.t36 &= state.t134;
        state.t158 ^= state.t69;
        state.t36 ^= state.t158;
        state.t36 &= ~state.t63;
        state.t36 ^= state.t35;
        // t12 is updated and its pairings with t20 are cached. t28 = (t12 & ~t20) | t20 equals t12
        // | t20.
        state.t12 ^= state.t36;
        state.t36 = (state.t20 & ~state.t12);
        state.t35 = (state.t36 & ~state.t122);
        state.t158 = (state.t12 ^ state.t20);
        state.t69 = (state.t12 & ~state.t20);
        state.t28 = (state.t69 | state.t20);
        state.t133 = ~state.t12;
        state.t95 = (state.t20 & state.t12);
        // t91 and t94 close their chains using the t46 set above. t61 is then updated and drives a
        // block where most steps AND t61, or AND-NOT with it, into another field.
        state.t91 ^= state.t46;
        state.t94 ^= state.t91;
        state.t94 &= state.t54;
        state.t94 ^= state.t73;
        state.t61 ^= state.t94;
        state.t94 = (state.t61 & ~state.t100);
        state.t94 ^= state.t136;
        state.t73 = (state.t61 & ~state.t39);
        state.t73 ^= state.t1;
        state.t73 &= ~state.t15;
        state.t73 ^= state.t81;
        state.t91 = (state.t61 & ~state.t39);
        state.t91 ^= state.t39;
        state.t91 |= state.t31;
        state.t46 = (state.t61 & state.t136);
        state.t46 ^= state.t39;
        state.t98 = (state.t61 & state.t171);
        state.t98 ^= state.t155;
        state.t113 ^= state.t98;
        state.t98 = (state.t61 & ~state.t136);
        state.t98 ^= state.t1;
        state.t68 = (state.t61 & state.t171);
        state.t91 ^= state.t68;
        state.t91 &= state.t23;
        state.t68 = (state.t61 & ~state.t186);
        state.t68 |= state.t15;
        state.t68 ^= state.t46;
        state.t46 = (state.t61 & ~state.t100);
        state.t46 ^= state.t155;
        state.t13 = (state.t61 & state.t171);
        state.t13 ^= state.t100;
        state.t13 |= state.t31;
        state.t151 = (state.t61 & ~state.t151);
        state.t151 ^= state.t130;
        state.t159 ^= state.t151;
        // t159 is updated and combined with t86, t24 and t44. Fields such as t151, t130, t116,
        // t137, t79 and t106 are set, consumed and reset in quick succession, so each XOR reads
        // the value from the nearest earlier assignment.
        state.t151 = (state.t159 & state.t86);
        state.t151 &= ~state.t24;
        state.t151 ^= state.t86;
        state.t6 ^= state.t151;
        state.t130 = (state.t86 & ~state.t159);
        state.t130 &= ~state.t24;
        state.t130 ^= state.t86;
        state.t137 = (state.t159 & ~state.t86);
        state.t116 = (state.t137 & ~state.t24);
        state.t116 ^= state.t137;
        state.t128 ^= state.t116;
        state.t116 = (state.t24 | state.t137);
        state.t116 ^= state.t86;
        state.t137 |= state.t24;
        state.t79 = (state.t159 | state.t86);
        state.t79 ^= state.t24;
        state.t79 &= state.t44;
        state.t106 = (state.t159 & ~state.t24);
        state.t106 ^= state.t86;
        state.t152 = (state.t44 | state.t106);
        state.t152 ^= state.t151;
        state.t151 = (state.t106 & ~state.t44);
        state.t151 ^= state.t86;
        state.t79 ^= state.t106;
        state.t106 = ~state.t159;
        state.t80 = (state.t159 ^ state.t86);
        state.t185 ^= state.t80;
        state.t59 = (state.t44 | state.t185);
        state.t59 ^= state.t137;
        state.t185 &= ~state.t44;
        state.t137 = (state.t24 | state.t80);
        state.t137 ^= state.t159;
        state.t16 = (state.t44 | state.t137);
        state.t16 ^= state.t86;
        state.t137 |= state.t44;
        state.t137 ^= state.t116;
        state.t116 = (state.t24 | state.t80);
        state.t116 ^= state.t86;
        // t86 is replaced only after all its reads as an input in this block. (t116 & ~t44) ^ t116
        // equals t116 & t44, where t116 = (t24 | t80) ^ t86.
        state.t86 = (state.t116 & ~state.t44);
        state.t86 ^= state.t116;
        state.t116 = (state.t80 ^ state.t24);
        state.t3 ^= state.t116;
        state.t116 = (state.t80 & ~state.t24);
        state.t116 ^= state.t159;
        state.t185 ^= state.t116;
        state.t80 &= state.t44;
        state.t80 ^= state.t66;
        state.t159 &= ~state.t44;
        state.t159 ^= state.t130;
        state.t148 = (state.t61 & ~state.t148);
        state.t148 ^= state.t172;
        // t2 is updated and serves as the selector for the long block that follows, combined with
        // t135, t24, t149, t105 and t10.
        state.t2 ^= state.t148;
        state.t148 = (state.t105 & state.t2);
        state.t148 ^= state.t57;
        state.t172 = (state.t135 & state.t2);
        state.t101 |= state.t2;
        state.t101 ^= state.t118;
        state.t130 = (state.t2 & ~state.t24);
        state.t66 = (state.t130 ^ state.t135);
        state.t116 = (state.t135 & state.t130);
        state.t116 ^= state.t130;
        state.t116 &= state.t149;
        state.t130 = (state.t127 & ~state.t2);
        state.t130 ^= state.t139;
        state.t75 = (state.t2 | state.t71);
        state.t75 = (state.t10 & ~state.t75);
        // t175 still holds t26 & t135 here. After this XOR it feeds t104 and is then reassigned to
        // t2 | t24.
        state.t175 ^= state.t2;
        state.t104 ^= state.t175;
        state.t104 = (state.t10 & ~state.t104);
        state.t104 ^= state.t148;
        state.t148 = (state.t2 | state.t127);
        state.t148 ^= state.t127;
        state.t147 ^= state.t148;
        state.t147 &= state.t10;
        state.t175 = (state.t2 | state.t24);
        state.t169 = (state.t135 & ~state.t175);
        state.t169 ^= state.t175;
        state.t169 |= state.t149;
        state.t116 ^= state.t175;
        state.t120 = (state.t135 & state.t175);
        state.t103 = (state.t149 | state.t175);
        state.t25 = (state.t135 & state.t175);
        state.t25 ^= state.t24;
        state.t169 ^= state.t25;
        state.t169 &= ~state.t40;
        state.t175 &= ~state.t24;
        state.t25 = (state.t118 & ~state.t2);
        state.t25 ^= state.t57;
        state.t145 = (state.t105 & ~state.t25);
        state.t77 = (state.t105 & state.t25);
        state.t107 = ~state.t2;
        state.t188 = (state.t2 | state.t127);
        state.t188 ^= state.t71;
        state.t188 &= state.t105;
        state.t188 ^= state.t101;
        state.t101 = (state.t2 | state.t135);
        state.t101 ^= state.t127;
        state.t170 = (state.t105 & ~state.t101);
        state.t62 = (state.t24 & ~state.t2);
        state.t189 = (state.t135 & state.t62);
        state.t189 &= ~state.t149;
        state.t190 = (state.t149 | state.t62);
        state.t190 ^= state.t66;
        state.t66 = (state.t135 & state.t62);
        state.t62 &= state.t149;
        state.t191 = (state.t139 & ~state.t2);
        state.t191 = (state.t10 & ~state.t191);
        state.t192 = (state.t2 ^ state.t24);
        state.t193 = (state.t192 & ~state.t149);
        state.t194 = (state.t135 & ~state.t192);
        state.t194 ^= state.t24;
        state.t62 ^= state.t194;
        state.t62 |= state.t40;
        state.t62 ^= state.t116;
        state.t66 ^= state.t192;
        state.t193 ^= state.t66;
        state.t193 &= ~state.t40;
        state.t66 = (state.t127 & ~state.t2);
        state.t66 ^= state.t57;
        state.t66 &= state.t105;
        state.t66 ^= state.t25;
        state.t75 ^= state.t66;
        state.t75 |= state.t34;
        state.t57 &= ~state.t2;
        state.t77 ^= state.t57;
        state.t71 |= state.t2;
        state.t71 ^= state.t135;
        state.t66 = (state.t71 | state.t105);
        state.t66 ^= state.t25;
        state.t191 ^= state.t66;
        state.t75 ^= state.t191;
        state.t45 ^= state.t75;
        state.t145 ^= state.t71;
        state.t127 &= ~state.t2;
        state.t127 ^= state.t135;
        state.t170 ^= state.t127;
        state.t127 &= ~state.t105;
        state.t127 ^= state.t101;
        state.t147 ^= state.t127;
        state.t147 |= state.t34;
        state.t127 = (state.t2 & state.t24);
        state.t101 = (state.t149 | state.t127);
        state.t101 ^= state.t19;
        state.t101 |= state.t40;
        state.t120 ^= state.t127;
        state.t19 = (state.t135 & state.t127);
        state.t71 = (state.t40 | state.t19);
        state.t101 ^= state.t19;
        state.t19 = (state.t135 & ~state.t127);
        state.t19 ^= state.t2;
        state.t19 &= ~state.t149;
        state.t19 ^= state.t120;
        state.t120 = (state.t135 & ~state.t127);
        state.t120 |= state.t149;
        state.t120 ^= state.t192;
        state.t71 ^= state.t120;
        state.t172 ^= state.t127;
        state.t120 = (state.t135 & ~state.t127);
        state.t120 ^= state.t24;
        state.t189 ^= state.t120;
        state.t189 &= ~state.t40;
        state.t189 ^= state.t190;
        // Three consecutive rewrites of t127 each use its own previous value: first t24 & ~t127,
        // then t135 & ~t127 XOR t175, then t149 & ~t127.
        state.t127 = (state.t24 & ~state.t127);
        state.t127 = (state.t135 & ~state.t127);
        state.t127 ^= state.t175;
        state.t127 = (state.t149 & ~state.t127);
        state.t175 = (state.t135 & state.t2);
        state.t175 ^= state.t2;
        state.t175 &= ~state.t149;
        state.t175 ^= state.t172;
        state.t172 = (state.t135 & ~state.t2);
        state.t172 ^= state.t135;
        state.t24 = (state.t172 & ~state.t105);
        state.t24 ^= state.t148;
        state.t24 = (state.t10 & ~state.t24);
        state.t24 ^= state.t188;
        state.t147 ^= state.t24;
        state.t147 ^= state.t39;
        state.t172 &= state.t105;
        state.t172 ^= state.t130;
        state.t172 &= state.t10;
        state.t172 ^= state.t170;
        state.t172 &= ~state.t34;
        state.t172 ^= state.t104;
        state.t56 ^= state.t172;
        // Complementing after the XOR makes t56 the lane-wise XNOR of its previous value and t172,
        // so lanes where the two agree become 1.
        state.t56 = ~state.t56;
        state.t118 &= ~state.t2;
        state.t118 ^= state.t26;
        state.t154 ^= state.t118;
        state.t154 = (state.t10 & ~state.t154);
        state.t154 ^= state.t145;
        state.t145 = (state.t135 & state.t2);
        state.t145 ^= state.t192;
        state.t127 ^= state.t145;
        state.t169 ^= state.t127;
        state.t103 ^= state.t145;
        state.t103 &= ~state.t40;
        state.t103 ^= state.t175;
        state.t149 = (state.t145 & ~state.t149);
        state.t149 ^= state.t194;
        state.t149 |= state.t40;
        state.t149 ^= state.t19;
        // t2's role as selector ends here. It becomes (t105 & ~(t2 ^ t139)) ^ t57, is masked, ORed
        // and XORed further, and is then folded into t134.
        state.t2 ^= state.t139;
        state.t2 = (state.t105 & ~state.t2);
        state.t2 ^= state.t57;
        state.t2 &= state.t10;
        state.t2 ^= state.t77;
        state.t2 |= state.t34;
        state.t2 ^= state.t154;
        state.t134 ^= state.t2;
        // t136 is replaced by t61 & ~t136. Its previous value was read in the t61 block above, so
        // this step must stay after those reads.
        state.t136 = (state.t61 & ~state.t136);
        state.t81 = (state.t61 & ~state.t81);
        state.t81 ^= state.t7;
        state.t81 |= state.t31;
        state.t81 ^= state.t98;
        state.t81 = (state.t23 & ~state.t81);
        state.t98 = (state.t61 & ~state.t7);
        state.t2 = (state.t98 & ~state.t15);
        state.t2 ^= state.t61;
        state.t13 ^= state.t2;
        state.t13 = (state.t23 & ~state.t13);
        state.t98 |= state.t15;
        // t1 is rebuilt from its old value while t39 still holds its entry value. t39 is
        // overwritten right after, so moving this later would change t1.
        state.t1 &= state.t61;
        state.t1 ^= state.t39;
        state.t1 &= state.t15;
        state.t39 = (state.t61 & ~state.t155);
        state.t39 ^= state.t7;
        state.t39 |= state.t15;
        state.t39 ^= state.t94;
        state.t39 |= state.t31;
        state.t39 ^= state.t68;
        state.t81 ^= state.t39;
        // t50 is updated, and t81 then takes its complement once the old t81 chain has been
        // consumed.
        state.t50 ^= state.t81;
        state.t81 = ~state.t50;
        state.t155 ^= state.t61;
        state.t98 ^= state.t155;
        state.t110 = (state.t61 & ~state.t110);
        state.t110 ^= state.t78;
        // t22 is updated and selects the following block, which completes t55, t29, t112 and t51,
        // using t30 as a mask.
        state.t22 ^= state.t110;
        state.t187 = (state.t22 & ~state.t187);
        state.t187 ^= state.t142;
        state.t90 = (state.t22 & ~state.t90);
        state.t90 ^= state.t92;
        state.t90 &= state.t30;
        state.t48 &= state.t22;
        state.t48 ^= state.t126;
        state.t90 ^= state.t48;
        state.t55 ^= state.t90;
        state.t55 = ~state.t55;
        state.t125 &= state.t22;
        state.t125 ^= state.t119;
        state.t85 &= state.t22;
        state.t85 ^= state.t43;
        state.t85 = (state.t30 & ~state.t85);
        state.t85 ^= state.t187;
        state.t29 ^= state.t85;
        state.t163 = (state.t22 & ~state.t163);
        state.t163 ^= state.t180;
        state.t74 = (state.t22 & ~state.t74);
        state.t74 ^= state.t60;
        state.t74 &= state.t30;
        state.t74 ^= state.t163;
        state.t112 ^= state.t74;
        state.t138 &= state.t22;
        state.t138 ^= state.t131;
        state.t138 = (state.t30 & ~state.t138);
        state.t138 ^= state.t125;
        state.t51 ^= state.t138;
        // As with t56 and t55, complementing after the XOR stores the lane-wise XNOR.
        state.t51 = ~state.t51;
        state.t102 &= state.t61;
        state.t102 ^= state.t27;
        // t4 is updated, and its block folds results into t7, t161, t47 and t21. t50 is applied as
        // an OR mask, or an AND-NOT mask, on several of these chains.
        state.t4 ^= state.t102;
        state.t156 = (state.t4 & ~state.t156);
        state.t156 ^= state.t72;
        state.t17 &= state.t4;
        state.t17 ^= state.t42;
        state.t17 |= state.t50;
        state.t114 = (state.t4 & ~state.t114);
        state.t114 ^= state.t146;
        state.t114 &= ~state.t50;
        state.t144 = (state.t4 & ~state.t144);
        state.t144 ^= state.t177;
        state.t17 ^= state.t144;
        state.t7 ^= state.t17;
        state.t7 = ~state.t7;
        state.t99 = (state.t4 & ~state.t99);
        state.t99 ^= state.t33;
        state.t141 &= state.t4;
        state.t141 ^= state.t165;
        state.t141 |= state.t50;
        state.t141 ^= state.t156;
        state.t161 ^= state.t141;
        state.t161 = ~state.t161;
        state.t181 = (state.t4 & ~state.t181);
        state.t181 ^= state.t0;
        state.t114 ^= state.t181;
        state.t47 ^= state.t114;
        state.t183 &= state.t4;
        state.t183 ^= state.t166;
        state.t183 |= state.t50;
        state.t183 ^= state.t99;
        state.t21 ^= state.t183;
        // t183 is reused for (t61 & ~t100) ^ t100. It is read by t176 and t1 here, and again by
        // the final t13 chain.
        state.t183 = (state.t61 & ~state.t100);
        state.t183 ^= state.t100;
        state.t176 ^= state.t183;
        state.t176 &= ~state.t31;
        state.t176 ^= state.t73;
        state.t176 = (state.t23 & ~state.t176);
        state.t1 ^= state.t183;
        state.t1 |= state.t31;
        state.t1 ^= state.t113;
        state.t176 ^= state.t1;
        // t54 is updated after its earlier reads as an entry value. It then drives the block that
        // builds the second updates of t9, t121 and t129 from its combinations with t30, t44, t76,
        // t179 and t164.
        state.t54 ^= state.t176;
        state.t176 = (state.t44 ^ state.t54);
        state.t1 = (state.t54 | state.t18);
        state.t1 ^= state.t58;
        state.t1 |= state.t179;
        state.t113 = (state.t54 | state.t30);
        state.t113 ^= state.t58;
        state.t38 ^= state.t113;
        state.t113 = (state.t76 & ~state.t54);
        state.t173 ^= state.t113;
        state.t173 |= state.t164;
        state.t73 = (state.t54 | state.t76);
        state.t73 ^= state.t30;
        state.t100 = (state.t58 & ~state.t54);
        state.t18 |= state.t54;
        state.t18 ^= state.t44;
        state.t99 = (state.t179 | state.t18);
        state.t157 ^= state.t18;
        state.t157 |= state.t164;
        state.t50 = (state.t153 & ~state.t54);
        state.t50 &= ~state.t179;
        state.t50 |= state.t164;
        state.t166 = (state.t54 | state.t30);
        state.t166 ^= state.t96;
        state.t96 = (state.t76 & ~state.t54);
        state.t96 ^= state.t76;
        state.t96 |= state.t179;
        state.t114 = (state.t30 & ~state.t54);
        state.t96 ^= state.t114;
        state.t114 = (state.t54 | state.t30);
        state.t114 ^= state.t30;
        state.t114 &= ~state.t179;
        state.t114 ^= state.t100;
        state.t100 = (state.t109 & ~state.t54);
        state.t100 ^= state.t109;
        state.t181 = (state.t179 | state.t100);
        state.t181 ^= state.t176;
        state.t176 = (state.t44 & ~state.t54);
        state.t176 ^= state.t30;
        state.t1 ^= state.t176;
        state.t50 ^= state.t1;
        state.t176 &= state.t179;
        state.t176 ^= state.t113;
        state.t157 ^= state.t176;
        state.t157 &= ~state.t49;
        // t44 is overwritten only after its reads with t54 in this block. It ends as the
        // complement of t54.
        state.t44 |= state.t54;
        state.t44 ^= state.t76;
        state.t99 ^= state.t44;
        state.t44 = (state.t54 | state.t76);
        state.t44 &= ~state.t179;
        state.t44 ^= state.t18;
        state.t44 |= state.t164;
        state.t44 ^= state.t114;
        state.t157 ^= state.t44;
        state.t157 ^= state.t61;
        state.t157 = ~state.t157;
        state.t44 = ~state.t54;
        state.t114 = (state.t76 & ~state.t54);
        state.t114 ^= state.t153;
        state.t153 = (state.t179 | state.t114);
        state.t153 ^= state.t100;
        state.t153 &= ~state.t164;
        state.t153 ^= state.t38;
        state.t114 &= ~state.t179;
        state.t114 ^= state.t166;
        state.t114 &= ~state.t164;
        state.t114 ^= state.t181;
        state.t181 = (state.t109 & ~state.t54);
        state.t181 ^= state.t58;
        state.t162 ^= state.t181;
        state.t162 |= state.t164;
        state.t162 ^= state.t96;
        state.t162 |= state.t49;
        state.t162 ^= state.t153;
        // t9, t121 and t129 receive their second XOR from this block. t129 is complemented
        // afterwards, so its final lanes are the XNOR of the earlier t129 and t123.
        state.t9 ^= state.t162;
        state.t179 = (state.t181 & ~state.t179);
        state.t179 ^= state.t73;
        state.t173 ^= state.t179;
        state.t173 &= ~state.t49;
        state.t173 ^= state.t114;
        state.t121 ^= state.t173;
        state.t76 |= state.t54;
        state.t76 ^= state.t109;
        state.t123 ^= state.t76;
        state.t123 &= ~state.t164;
        state.t123 ^= state.t99;
        state.t123 |= state.t49;
        state.t123 ^= state.t50;
        state.t129 ^= state.t123;
        state.t129 = ~state.t129;
        // t183 is finished using the entry values of t15 and t31, then t13 and t32 are updated.
        // t32 then selects among the t137, t152, t159, t103, t86, t59, t62, t16, t151 and t101
        // chains.
        state.t183 |= state.t15;
        state.t183 &= ~state.t31;
        state.t183 ^= state.t98;
        state.t13 ^= state.t183;
        state.t32 ^= state.t13;
        state.t193 |= state.t32;
        state.t193 ^= state.t149;
        state.t37 ^= state.t193;
        state.t137 = (state.t32 & ~state.t137);
        state.t137 ^= state.t6;
        state.t137 = (state.t164 & ~state.t137);
        state.t152 &= state.t32;
        state.t152 ^= state.t79;
        state.t152 &= ~state.t164;
        state.t159 &= state.t32;
        state.t159 |= state.t164;
        state.t103 |= state.t32;
        state.t103 ^= state.t169;
        state.t89 ^= state.t103;
        state.t86 = (state.t32 & ~state.t86);
        state.t86 ^= state.t3;
        state.t152 ^= state.t86;
        state.t83 ^= state.t152;
        state.t83 = ~state.t83;
        // t31 still holds its entry value here. It is reassigned a few steps below, after t101 has
        // also read the entry value of t15.
        state.t137 ^= state.t86;
        state.t137 ^= state.t31;
        state.t137 = ~state.t137;
        state.t59 &= state.t32;
        state.t59 ^= state.t185;
        state.t159 ^= state.t59;
        state.t41 ^= state.t159;
        state.t62 &= ~state.t32;
        state.t62 ^= state.t189;
        state.t67 ^= state.t62;
        state.t16 = (state.t32 & ~state.t16);
        state.t16 ^= state.t128;
        // t164 becomes scratch: t16 & ~t164 uses its updated value, and the XOR with t151 forms
        // the word folded into t84.
        state.t164 = (state.t16 & ~state.t164);
        state.t151 = (state.t32 & ~state.t151);
        state.t151 ^= state.t80;
        state.t164 ^= state.t151;
        state.t84 ^= state.t164;
        state.t101 &= ~state.t32;
        state.t101 ^= state.t71;
        state.t101 ^= state.t15;
        state.t101 = ~state.t101;
        // t15 and t31 are reassigned in the final block only after their last reads as entry
        // values.
        state.t171 &= state.t61;
        state.t171 ^= state.t186;
        state.t186 = (state.t171 & ~state.t15);
        state.t186 ^= state.t136;
        state.t31 = (state.t186 & ~state.t31);
        state.t171 |= state.t15;
        state.t171 ^= state.t46;
        state.t31 ^= state.t171;
        state.t91 ^= state.t31;
        // t140 is updated and combined with t93, t108, t122, t20, t12 and t4. t91, t95, t31, t171,
        // t46, t15, t186, t136, t61 and t71 are reused as scratch.
        state.t140 ^= state.t91;
        state.t91 = (state.t108 & ~state.t140);
        state.t95 &= ~state.t140;
        state.t95 ^= state.t20;
        state.t95 &= state.t122;
        state.t31 = (state.t93 & state.t140);
        state.t171 = (state.t31 & ~state.t122);
        state.t171 &= state.t108;
        state.t171 = (state.t132 & ~state.t171);
        state.t46 = (state.t28 & ~state.t140);
        state.t46 ^= state.t20;
        // t15 = t122 | t140; t186 takes its part outside t108; then t15 is widened with t108. For
        // one lane with t122=0, t140=1 and t108=1, this gives t186=0 and t15=1.
        state.t15 = (state.t122 | state.t140);
        state.t186 = (state.t15 & ~state.t108);
        state.t15 |= state.t108;
        state.t136 = (state.t20 & ~state.t140);
        state.t136 ^= state.t69;
        state.t136 = (state.t122 & ~state.t136);
        state.t61 = (state.t12 & ~state.t140);
        state.t61 ^= state.t20;
        state.t61 |= state.t122;
        state.t61 ^= state.t158;
        state.t61 = (state.t4 & ~state.t61);
        state.t71 = (state.t140 | state.t20);
        state.t71 ^= state.t158;
        state.t164 = (state.t71 & ~state.t122);
        state.t164 ^= state.t46;
        state.t95 ^= state.t71;
        state.t61 ^= state.t95;
        state.t95 = (state.t93 & ~state.t140);
        state.t71 = (state.t95 & ~state.t122);
        state.t71 ^= state.t31;
        state.t91 ^= state.t71;
        state.t71 = (state.t108 & state.t95);
        state.t46 = (state.t95 & ~state.t122);
        state.t184 ^= state.t46;
        state.t184 &= state.t132;
        state.t184 ^= state.t186;
        state.t184 &= ~state.t64;
        state.t95 ^= state.t122;
        state.t95 ^= state.t108;
        state.t186 = (state.t140 | state.t158);
        state.t186 ^= state.t20;
        state.t46 = (state.t140 | state.t20);
        state.t46 ^= state.t36;
        state.t46 &= ~state.t122;
        state.t151 = (state.t140 | state.t12);
        state.t151 ^= state.t20;
        state.t151 = (state.t122 & ~state.t151);
        state.t151 ^= state.t158;
        state.t151 &= state.t4;
        state.t80 = (state.t140 & ~state.t122);
        state.t80 ^= state.t31;
        state.t36 &= ~state.t140;
        state.t36 |= state.t122;
        state.t36 ^= state.t186;
        state.t151 ^= state.t36;
        state.t158 |= state.t140;
        state.t158 ^= state.t12;
        state.t46 ^= state.t158;
        state.t46 &= state.t4;
        state.t46 ^= state.t164;
        // The same t46 is combined with t124 by AND and by OR, each result is XORed with t61, and
        // the two are folded into t11 and t97 respectively.
        state.t164 = (state.t46 & state.t124);
        state.t164 ^= state.t61;
        state.t11 ^= state.t164;
        state.t46 |= state.t124;
        state.t46 ^= state.t61;
        state.t97 ^= state.t46;
        // t136 is XORed with t158, which now holds ((t12 ^ t20) | t140) ^ t12, and then masked
        // against t4. t158 is then recomputed as t122 | t140, the value t15 held before it was
        // widened with t108.
        state.t136 ^= state.t158;
        state.t136 = (state.t4 & ~state.t136);
        state.t158 = (state.t122 | state.t140);
        // The final step stores the complement of t140 in t46, replacing the value that was folded
        // into t97.
        state.t46 = ~state.t140;
    }
}
