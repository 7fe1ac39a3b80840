/*
 * Holds a large set of int fields as one mutable object that several steps share; it has no
 * methods and no constructor of its own. The fields are package-private, so only classes in this
 * package can read or write them, and each is 0 when the object is created. A step that reads a
 * field sees whatever an earlier step last wrote there, so the order in which steps run on one
 * instance decides what each step sees.
 */
package unnamed;

/**
 * The shared words that the bitsliced steps read and rewrite in place.
 */
final class CipherState {
    /**
     * Fields are reached by name, so renaming or removing one changes every step that uses it. The
     * numbered t and word series skip some numbers, so names such as t167 or word21 do not exist.
     * All fields are 32-bit ints, so arithmetic on them wraps on overflow, and because the class
     * is final no subclass can add fields to the shared set.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD,
            aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
            ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az,
            b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW,
            bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu,
            bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck,
            cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o,
            p, q, r, s, t, u, v, w, x, y, z, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13,
            t14, t15, t16, t17, t18, t19, t20, t21, t22, t23, t24, t25, t26, t27, t28, t29, t30, t31, t32,
            t33, t34, t35, t36, t37, t38, t39, t40, t41, t42, t43, t44, t45, t46, t47, t48, t49, t50, t51,
            t52, t53, t54, t55, t56, t57, t58, t59, t60, t61, t62, t63, t64, t65, t66, t67, t68, t69, t70,
            t71, t72, t73, t74, t75, t76, t77, t78, t79, t80, t81, t82, t83, t84, t85, t86, t87, t88, t89,
            t90, t91, t92, t93, t94, t95, t96, t97, t98, t99, t100, t101, t102, t103, t104, t105, t106,
            t107, t108, t109, t110, t111, t112, t113, t114, t115, t116, t117, t118, t119, t120, t121, t122,
            t123, t124, t125, t126, t127, t128, t129, t130, t131, t132, t133, t134, t135, t136, t137, t138,
            t139, t140, t141, t142, t143, t144, t145, t146, t147, t148, t149, t150, t151, t152, t153, t154,
            t155, t156, t157, t158, t159, t160, t161, t162, t163, t164, t165, t166, t168, t169, t170, t171,
            t172, t173, t175, t176, t177, t179, t180, t181, t182, t183, t184, t185, t186, t187, t188, t189,
            t190, t191, t192, t193, t194, word0, word1, word2, word3, word4, word5, word6, word7, word8,
            word9, word10, word11, word12, word13, word14, word15, word16, word17, word18, word19, word20,
            word22, word23, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34,
            word35, word36, word37, word38, word39, word40, word41, word43, word45, word46, word47, word48,
            word49, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59, word60,
            word61, word62, word63, word64, word65, word66, word67, word68, word69, word70, word71, word72,
            word73, word74, word75, word76, word77, word78, word79, word80, word81, word82, word85, word86,
            word87, word88, word89, word91, word92, word93, word94, word95, word96, word97, word98, word99,
            word100, word101, word102, word103, word104, word105, word106, word107, word108, word110,
            word111, word112, word113, word114, word115, word116, word118, word119, word120, word121,
            word122, word123, word124, word125, word126, word127, word128, word129, word130, word131,
            word132, word133, word134, word135, word136, word137, word138, word139, word140, word141,
            word142, word143, word144, word145, word146, word147, word149, word150, word151, word152,
            word153, word154, word155, word157, word158, word159, word160, word161, word162, word163,
            word164;
}
