/*
 * Runs one fixed, branch-free network of AND, AND-NOT, OR, XOR and NOT steps over the integer
 * fields of a shared state object, rewriting those fields in place. The class keeps the state
 * reference it was built with, and each call to mix reads and overwrites fields of that same
 * object, so one call's results are the next call's starting point, and any other holder of the
 * reference sees the changes. Only bitwise operators occur, so each bit position of every field is
 * computed independently of the others, like many copies of one boolean circuit running side by
 * side. Many fields serve as scratch slots that are overwritten and read again, so the order of
 * the statements is part of the result.
 */
package com.google.android.gms.b;

/**
 * Keeps one state reference for its whole life, since the field is final; every mix call on an
 * instance therefore works on the same object.
 */
final class t implements h {
    final f stateref;

    /**
     * Stores the reference as given, without copying it; a null state is not rejected here and
     * would only fail at the first field access inside mix.
     */
    t(final f state) {
        this.stateref = state;
    }

    /**
     * Produces its result only by rewriting state fields: no value is returned and nothing outside
     * the state object is written. Each statement reads either a field's incoming value or a value
     * written earlier in this call, so moving a statement past a write to one of its operands
     * changes the outcome.
     */
    @Override
    public void mix(final byte[] output, final byte[] input) {
        // MIXING
        stateref.ˈˎ = stateref.ˊˏ & stateref.ᐧʿ;
        // ᐧʻ is read here with the value it had on entry; it is overwritten a little further on,
        // so this step has to stay ahead of that rewrite.
        stateref.ˈˎ = stateref.ᐧʻ ^ stateref.ˈˎ;
        stateref.ˈˎ = stateref.ˈˎ | stateref.ʻʻ;
        stateref.ˈˎ = stateref.ˈˎ & ~stateref.ـˎ;
        // B is a scratch slot: it takes ˈﹶ ^ (ˊˏ & ~ﹳʽ) and is folded into the carried value ᐧʼ,
        // and ᐧʼ is then XORed onto the ˈˎ built just before, so ˈˎ depends on both chains.
        stateref.B  = stateref.ˊˏ & ~stateref.ﹳʽ;
        stateref.B  = stateref.ˈﹶ ^ stateref.B;
        stateref.ᐧʼ = stateref.B ^ stateref.ᐧʼ;
        stateref.ˈˎ = stateref.ᐧʼ ^ stateref.ˈˎ;
        // F is updated from its own entry value (ˊˏ & ~F, then XOR I), and the result is pushed
        // through ˆᵢ into y; once these lines run, the entry value of F is gone.
        stateref.F  = stateref.ˊˏ & ~stateref.F;
        stateref.F  = stateref.I ^ stateref.F;
        stateref.ˆᵢ = stateref.F ^ stateref.ˆᵢ;
        stateref.y  = stateref.ˆᵢ ^ stateref.y;
        // The mask ˊˏ & ~ﹳʽ is computed again because B, which held it, was overwritten right
        // after it was formed.
        stateref.ˆᵢ = stateref.ˊˏ & ~stateref.ﹳʽ;
        stateref.ˆᵢ = stateref.ᐧʿ ^ stateref.ˆᵢ;
        stateref.ʽᐧ = stateref.ˆᵢ ^ stateref.ʽᐧ;
        stateref.ٴʽ = stateref.ʽᐧ ^ stateref.ٴʽ;
        stateref.ʽᐧ = stateref.ˊˏ & ~stateref.ˈﹶ;
        stateref.ˆᴵ = stateref.ʽᐧ ^ stateref.ˆᴵ;
        stateref.ˈˊ = stateref.ˆᴵ ^ stateref.ˈˊ;
        // ᐧʻ is now rebuilt from itself: ˊˏ & ᐧʻ, XORed with E into s, then narrowed by ʻʻ and
        // XORed with ᵢᵢ. The value left in ᐧʻ is picked up again later, when ˆˉ acts as a
        // selector.
        stateref.ᐧʻ = stateref.ˊˏ & stateref.ᐧʻ;
        stateref.ᐧʻ = stateref.E ^ stateref.ᐧʻ;
        stateref.s  = stateref.ᐧʻ ^ stateref.s;
        stateref.ᐧʻ = stateref.ʻʻ & stateref.ᐧʻ;
        stateref.ᐧʻ = stateref.ᵢᵢ ^ stateref.ᐧʻ;
        // K becomes s ^ (ـˎ | (ﾞᵔ ^ (ʻʻ & ~(K ^ ˊˏ)))), where s is the value just produced. s is
        // overwritten a few lines later, so K has to be finished first.
        stateref.K  = stateref.K ^ stateref.ˊˏ;
        stateref.K  = stateref.ʻʻ & ~stateref.K;
        stateref.K  = stateref.ﾞᵔ ^ stateref.K;
        stateref.K  = stateref.ـˎ | stateref.K;
        stateref.K  = stateref.s ^ stateref.K;
        // These four XORs chain entry values, so ⁱⁱ ends as ʼʽ ^ ᵎﹳ ^ ˆˊ ^ ʿˑ ^ ⁱⁱ and each
        // intermediate slot keeps a partial sum. For one bit column whose inputs are 1, 1, 0, 1, 0
        // in that order, the slots become 0, 0, 1 and ⁱⁱ becomes 1.
        stateref.ᵎﹳ = stateref.ʼʽ ^ stateref.ᵎﹳ;
        stateref.ˆˊ = stateref.ᵎﹳ ^ stateref.ˆˊ;
        stateref.ʿˑ = stateref.ˆˊ ^ stateref.ʿˑ;
        stateref.ⁱⁱ = stateref.ʿˑ ^ stateref.ⁱⁱ;
        // The new ⁱⁱ, together with ʽᵎ and ˏـ, feeds a small group of derived masks. ʿˑ, ˆˊ, ᵎﹳ
        // and ʼʽ are reused as scratch here, so their entry values are no longer available after
        // this point.
        stateref.ʿˑ = stateref.ʽᵎ | stateref.ⁱⁱ;
        stateref.ˆˊ = stateref.ˏـ | stateref.ʿˑ;
        stateref.ᵎﹳ = stateref.ʿˑ & ~stateref.ʽᵎ;
        stateref.ʿˑ = stateref.ʿˑ & ~stateref.ˏـ;
        stateref.ʿˑ = stateref.ⁱⁱ ^ stateref.ʿˑ;
        stateref.ʼʽ = stateref.ⁱⁱ & stateref.ʽᵎ;
        stateref.s  = stateref.ˏـ | stateref.ʼʽ;
        stateref.s  = stateref.ᵎﹳ ^ stateref.s;
        stateref.p  = stateref.s ^ stateref.p;
        // ᵎﹳ becomes ʼʽ ^ (ˏـ | ʼʽ), which is ˏـ & ~ʼʽ: where ʼʽ is 1 both sides cancel to 0, and
        // where it is 0 the result is just ˏـ.
        stateref.ᵎﹳ = stateref.ˏـ | stateref.ʼʽ;
        stateref.ᵎﹳ = stateref.ʼʽ ^ stateref.ᵎﹳ;
        stateref.ﾞᵔ = stateref.ʼʽ & ~stateref.ˏـ;
        stateref.ᵢᵢ = stateref.ˏـ | stateref.ʼʽ;
        stateref.ᵢᵢ = stateref.ˋﹳ & stateref.ᵢᵢ;
        // E reduces to ʼʽ & ˏـ, because ʼʽ ^ (ʼʽ & ~ˏـ) is 0 where ʼʽ is 0 and equals ˏـ where ʼʽ
        // is 1. The following step keeps only the bits of ˋﹳ outside that overlap.
        stateref.E  = stateref.ʼʽ & ~stateref.ˏـ;
        stateref.E  = stateref.ʼʽ ^ stateref.E;
        stateref.E  = stateref.ˋﹳ & ~stateref.E;
        // ʼʽ is reassigned to e & ~ⁱⁱ. Every use of the earlier ʼʽ (ⁱⁱ & ʽᵎ) comes before this
        // line, and later statements read the new value until ʼʽ is reassigned again.
        stateref.ʼʽ = stateref.e & ~stateref.ⁱⁱ;
        stateref.ᴵٴ = stateref.ʼʽ ^ stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ˎˏ | stateref.ᴵٴ;
        // ˆᴵ collapses to (ʼʽ | ᴵﾞ) & ~ˎˏ, since ʼʽ ^ (ᴵﾞ & ~ʼʽ) is 1 wherever either operand is
        // 1. A column with ʼʽ=0, ᴵﾞ=1 and ˎˏ=0 gives 1.
        stateref.ˆᴵ = stateref.ᴵﾞ & ~stateref.ʼʽ;
        stateref.ˆᴵ = stateref.ʼʽ ^ stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.ˆᴵ & ~stateref.ˎˏ;
        stateref.ʽᐧ = stateref.ᴵﾞ & ~stateref.ʼʽ;
        stateref.ʽᐧ = stateref.ⁱⁱ ^ stateref.ʽᐧ;
        stateref.ᴵٴ = stateref.ʽᐧ ^ stateref.ᴵٴ;
        stateref.ʽᐧ = stateref.ᴵﾞ & ~stateref.ʼʽ;
        // ˆᵢ = ⁱⁱ | ʼʽ is used three ways before it is replaced: masked into ᐧʿ, XORed into the
        // carried ᵔﾞ, and XORed with ᴵﾞ into F, which reaches B through the OR with ˈᵎ.
        stateref.ˆᵢ = stateref.ⁱⁱ | stateref.ʼʽ;
        stateref.ᐧʿ = stateref.ˆᵢ & ~stateref.ˎˏ;
        stateref.ᵔﾞ = stateref.ˆᵢ ^ stateref.ᵔﾞ;
        stateref.F  = stateref.ˆᵢ ^ stateref.ᴵﾞ;
        stateref.ˆᵢ = stateref.ᴵﾞ & stateref.ˆᵢ;
        stateref.ˆᵢ = stateref.ʼʽ ^ stateref.ˆᵢ;
        stateref.I  = stateref.ˆᵢ & ~stateref.ˎˏ;
        stateref.ᐧʼ = stateref.ᴵﾞ & ~stateref.ⁱⁱ;
        stateref.B  = stateref.ˎˏ | stateref.ᐧʼ;
        stateref.B  = stateref.F ^ stateref.B;
        stateref.B  = stateref.ˈᵎ | stateref.B;
        // F is reused for ⁱⁱ ^ ʽᵎ; its previous value has already been consumed by B. This XOR
        // mask, cleared by ˏـ or masked by ˋﹳ, seeds the ˋᐧ, q, ˆˊ and ʿˑ chains that follow.
        stateref.F  = stateref.ⁱⁱ ^ stateref.ʽᵎ;
        stateref.ˋᐧ = stateref.F & ~stateref.ˏـ;
        stateref.ˋᐧ = stateref.ⁱⁱ ^ stateref.ˋᐧ;
        stateref.q  = stateref.ˋﹳ & ~stateref.F;
        stateref.q  = stateref.ʿˑ ^ stateref.q;
        stateref.q  = stateref.ˋᴵ & ~stateref.q;
        stateref.ˆˊ = stateref.F ^ stateref.ˆˊ;
        stateref.ˆˊ = stateref.ˋﹳ & ~stateref.ˆˊ;
        stateref.ˆˊ = stateref.ˋᐧ ^ stateref.ˆˊ;
        stateref.ˋᐧ = stateref.F & ~stateref.ˏـ;
        stateref.ˋᐧ = stateref.ʽᵎ ^ stateref.ˋᐧ;
        stateref.ʿˑ = stateref.ˋﹳ & ~stateref.ˋᐧ;
        stateref.ʿˑ = stateref.ⁱⁱ ^ stateref.ʿˑ;
        stateref.ʿˑ = stateref.ˋᴵ & stateref.ʿˑ;
        stateref.ʿˑ = stateref.p ^ stateref.ʿˑ;
        stateref.ˋᐧ = stateref.ˋﹳ & ~stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.ᵎﹳ ^ stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.ˋᴵ & ~stateref.ˋᐧ;
        stateref.ᵎﹳ = stateref.ˋﹳ & ~stateref.F;
        stateref.ᵎﹳ = stateref.s ^ stateref.ᵎﹳ;
        stateref.ᵎﹳ = stateref.ˋᴵ & stateref.ᵎﹳ;
        stateref.ᵎﹳ = stateref.ˆˊ ^ stateref.ᵎﹳ;
        // ˎˏ splits ᵎﹳ in two: ˆˊ takes ˎˏ | ᵎﹳ before ᵎﹳ is narrowed to ᵎﹳ & ˎˏ, so these two
        // statements cannot be swapped.
        stateref.ˆˊ = stateref.ˎˏ | stateref.ᵎﹳ;
        stateref.ᵎﹳ = stateref.ᵎﹳ & stateref.ˎˏ;
        stateref.ﾞᵔ = stateref.F ^ stateref.ﾞᵔ;
        stateref.E  = stateref.ﾞᵔ ^ stateref.E;
        // q and E take turns as working slots. E = ˎˏ | q, XORed with ʿˑ, updates the carried ᵎˏ;
        // then q is narrowed by ˎˏ and XORed with ʿˑ into the carried o. Both ᵎˏ and o are read
        // heavily in the rest of the method.
        stateref.q  = stateref.E ^ stateref.q;
        stateref.E  = stateref.ˎˏ | stateref.q;
        stateref.E  = stateref.ʿˑ ^ stateref.E;
        stateref.ᵎˏ = stateref.E ^ stateref.ᵎˏ;
        stateref.E  = stateref.ﹶˆ ^ stateref.ᵎˏ;
        stateref.q  = stateref.ˎˏ & stateref.q;
        stateref.q  = stateref.ʿˑ ^ stateref.q;
        stateref.o  = stateref.q ^ stateref.o;
        // With o updated, this block derives several masks from o and ˋʽ. ᴵʿ is first used as o &
        // ᴵʿ (its entry value) to update ﹶʿ, and only then overwritten with o ^ ˋʽ.
        stateref.ᴵʿ = stateref.o & stateref.ᴵʿ;
        stateref.ᴵʿ = stateref.ˎᵎ ^ stateref.ᴵʿ;
        stateref.ﹶʿ = stateref.ᴵʿ ^ stateref.ﹶʿ;
        stateref.ᴵʿ = stateref.o ^ stateref.ˋʽ;
        stateref.ˎᵎ = stateref.ˋʽ & stateref.o;
        stateref.יˏ = stateref.o & ~stateref.יˏ;
        stateref.יˏ = stateref.x ^ stateref.יˏ;
        stateref.ˋᴵ = stateref.יˏ ^ stateref.ˋᴵ;
        // יˏ and x receive the same value, ˋʽ & ~o. x's entry value was consumed on the line
        // before, which is what lets x be reused here.
        stateref.יˏ = stateref.ˋʽ & ~stateref.o;
        stateref.x  = stateref.ˋʽ & ~stateref.o;
        stateref.ᴵᴵ = stateref.o & ~stateref.ᴵᴵ;
        stateref.ᴵᴵ = stateref.w ^ stateref.ᴵᴵ;
        stateref.ﹳﹳ = stateref.ᴵᴵ ^ stateref.ﹳﹳ;
        stateref.ᴵᴵ = stateref.ˋʽ & stateref.o;
        // ـﾞ ends as ((ـﾞ & ~o) ^ w) ^ e, using the entry values of w and e; both are rewritten
        // much later in the method.
        stateref.ـﾞ = stateref.ـﾞ & ~stateref.o;
        stateref.ـﾞ = stateref.w ^ stateref.ـﾞ;
        stateref.ـﾞ = stateref.ـﾞ ^ stateref.e;
        stateref.ᵢᵢ = stateref.ﾞᵔ ^ stateref.ᵢᵢ;
        stateref.ˋᐧ = stateref.ᵢᵢ ^ stateref.ˋᐧ;
        stateref.ˆˊ = stateref.ˋᐧ ^ stateref.ˆˊ;
        // ˆˉ gathers the chain built so far and then acts as a per-bit selector. Each following
        // pair computes ˆˉ & X (or ˆˉ & ~X) and XORs another value on. For l, a column with ˆˉ=0
        // gets l ^ ⁱٴ, and a column with ˆˉ=1 and ٴʽ=1 gets l ^ ⁱٴ ^ 1.
        stateref.ˆˉ = stateref.ˆˊ ^ stateref.ˆˉ;
        stateref.ٴʽ = stateref.ˆˉ & stateref.ٴʽ;
        stateref.ٴʽ = stateref.ⁱٴ ^ stateref.ٴʽ;
        stateref.l  = stateref.ٴʽ ^ stateref.l;
        stateref.y  = stateref.ˆˉ & stateref.y;
        stateref.y  = stateref.K ^ stateref.y;
        stateref.ˋᵢ = stateref.y ^ stateref.ˋᵢ;
        stateref.ˈˊ = stateref.ˆˉ & ~stateref.ˈˊ;
        stateref.ˈˊ = stateref.ˈﾞ ^ stateref.ˈˊ;
        stateref.ـˑ = stateref.ˈˊ ^ stateref.ـˑ;
        // Four slots start from the same ـˑ & ﹳﹳ, but each is changed differently later (K with
        // ʿᵔ, ˈﾞ with r, y with ʽᐧ, ˈˊ with f), so they cannot be merged into one field.
        stateref.ˈˊ = stateref.ـˑ & stateref.ﹳﹳ;
        stateref.ˈﾞ = stateref.ـˑ & stateref.ﹳﹳ;
        stateref.y  = stateref.ـˑ & stateref.ﹳﹳ;
        stateref.K  = stateref.ـˑ & stateref.ﹳﹳ;
        stateref.ᐧʻ = stateref.ˆˉ & ~stateref.ᐧʻ;
        stateref.ᐧʻ = stateref.ˈˎ ^ stateref.ᐧʻ;
        stateref.ʽᵎ = stateref.ᐧʻ ^ stateref.ʽᵎ;
        stateref.ᐧʻ = stateref.ˋᴵ | stateref.ʽᵎ;
        stateref.ᵎﹳ = stateref.ˋᐧ ^ stateref.ᵎﹳ;
        // ᐧˉ is the next selector. Unlike with ˆˉ, many results here are also filtered by ᵎـ, ORed
        // with it or ANDed with it or its complement, before they are combined into ʿـ, ʾˋ, ﹶˑ, z,
        // r, ﹶﹶ, ˉˏ and ˑⁱ.
        stateref.ᐧˉ = stateref.ᵎﹳ ^ stateref.ᐧˉ;
        stateref.ʿـ = stateref.ʿـ & stateref.ᐧˉ;
        stateref.ʿـ = stateref.v ^ stateref.ʿـ;
        stateref.ʾˋ = stateref.ʾˋ & stateref.ᐧˉ;
        stateref.ʾˋ = stateref.ˉˏ ^ stateref.ʾˋ;
        stateref.ʾˋ = stateref.ʾˋ & ~stateref.ᵎـ;
        stateref.ʾˋ = stateref.ʿـ ^ stateref.ʾˋ;
        stateref.ʿـ = stateref.ᐧˉ & ~stateref.ˑˋ;
        stateref.ʿـ = stateref.z ^ stateref.ʿـ;
        stateref.ʿـ = stateref.ʿـ | stateref.ᵎـ;
        stateref.z  = stateref.ᐧˉ & ~stateref.ˉᐧ;
        stateref.z  = stateref.ⁱᵔ ^ stateref.z;
        stateref.z  = stateref.z | stateref.ᵎـ;
        stateref.ﹶˑ = stateref.ᐧˉ & ~stateref.ﹶˑ;
        stateref.ﹶˑ = stateref.ˉᐧ ^ stateref.ﹶˑ;
        stateref.ﹶˑ = stateref.ᵎـ & stateref.ﹶˑ;
        stateref.ﹶﹶ = stateref.ﹶﹶ & stateref.ᐧˉ;
        stateref.ﹶﹶ = stateref.ﾞʽ ^ stateref.ﹶﹶ;
        // v is updated from itself (ᐧˉ | v, then XOR ˑˋ) only after its entry value was read for
        // ʿـ. The same read-before-rewrite order holds for ⁱᵔ and ˉˏ in this block.
        stateref.v  = stateref.ᐧˉ | stateref.v;
        stateref.v  = stateref.ˑˋ ^ stateref.v;
        stateref.ʿـ = stateref.v ^ stateref.ʿـ;
        stateref.ﹶˑ = stateref.v ^ stateref.ﹶˑ;
        stateref.ˈˏ = stateref.ˈˏ ^ stateref.ᐧˉ;
        stateref.z  = stateref.ˈˏ ^ stateref.z;
        stateref.r  = stateref.ᐧˉ & stateref.r;
        stateref.r  = stateref.ˉˏ ^ stateref.r;
        stateref.r  = stateref.r | stateref.ᵎـ;
        stateref.r  = stateref.ﹶﹶ ^ stateref.r;
        stateref.ﹶﹶ = stateref.ⁱᵔ & ~stateref.ᐧˉ;
        stateref.ﹶﹶ = stateref.ᵎـ | stateref.ﹶﹶ;
        stateref.ˉˏ = stateref.ᐧˉ & ~stateref.ˉˏ;
        stateref.ˉˏ = stateref.ʼᴵ ^ stateref.ˉˏ;
        stateref.ﹶﹶ = stateref.ˉˏ ^ stateref.ﹶﹶ;
        stateref.ˉˏ = stateref.ᐧˉ & ~stateref.ʼﹶ;
        stateref.ˉˏ = stateref.ᵎﾞ ^ stateref.ˉˏ;
        stateref.ˉˏ = stateref.ˉˏ & ~stateref.ᵎـ;
        stateref.ⁱᵔ = stateref.ⁱᵔ ^ stateref.ᐧˉ;
        stateref.ˉˏ = stateref.ⁱᵔ ^ stateref.ˉˏ;
        stateref.ˑⁱ = stateref.ᐧˉ & ~stateref.ˑⁱ;
        stateref.ˑⁱ = stateref.i ^ stateref.ˑⁱ;
        stateref.ˑⁱ = stateref.ᵎـ | stateref.ˑⁱ;
        stateref.H  = stateref.ᐧˉ & stateref.H;
        stateref.H  = stateref.J ^ stateref.H;
        stateref.ˑⁱ = stateref.H ^ stateref.ˑⁱ;
        // H and J start equal (ᴵﾞ & ~ⁱⁱ). H keeps this value until it is XORed with ᵔᵎ much later,
        // while J is extended at once with ʼʽ, ˎˏ, ʼᴵ, ˈᵎ and ᴵٴ.
        stateref.H  = stateref.ᴵﾞ & ~stateref.ⁱⁱ;
        stateref.J  = stateref.ᴵﾞ & ~stateref.ⁱⁱ;
        stateref.J  = stateref.ʼʽ ^ stateref.J;
        stateref.J  = stateref.J & ~stateref.ˎˏ;
        // i is a two-phase scratch slot. It first holds e | ⁱⁱ, used for ⁱᵔ, ᵎﾞ and ʼʽ, and then e
        // & ⁱⁱ. The ʼʽ result, i ^ (ᴵﾞ & ~i), amounts to i | ᴵﾞ.
        stateref.i  = stateref.e | stateref.ⁱⁱ;
        stateref.ⁱᵔ = stateref.ᴵﾞ & ~stateref.i;
        stateref.ᵎﾞ = stateref.ᴵﾞ & ~stateref.i;
        stateref.ᵎﾞ = stateref.ʼʽ ^ stateref.ᵎﾞ;
        stateref.ʼʽ = stateref.ᴵﾞ & ~stateref.i;
        stateref.ʼʽ = stateref.i ^ stateref.ʼʽ;
        stateref.i  = stateref.e & stateref.ⁱⁱ;
        // ʼᴵ = ⁱⁱ & ~e overwrites the entry value that was read earlier for ˉˏ. From here on, ʼᴵ
        // is the mask from which J, ᴵٴ, ᐧʼ and ᵔᵎ are built.
        stateref.ʼᴵ = stateref.ⁱⁱ & ~stateref.e;
        stateref.J  = stateref.ʼᴵ ^ stateref.J;
        stateref.J  = stateref.ˈᵎ | stateref.J;
        stateref.J  = stateref.ᴵٴ ^ stateref.J;
        stateref.ᴵٴ = stateref.ᴵﾞ & ~stateref.ʼᴵ;
        stateref.ᴵٴ = stateref.ʼᴵ ^ stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ˎˏ & ~stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ᐧʼ ^ stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ˈᵎ | stateref.ᴵٴ;
        stateref.ᐧʼ = stateref.ⁱⁱ & ~stateref.ʼᴵ;
        stateref.ˈˏ = stateref.ˎˏ | stateref.ᐧʼ;
        stateref.ᵔᵎ = stateref.ᐧʼ ^ stateref.ᵔᵎ;
        stateref.B  = stateref.ᵔᵎ ^ stateref.B;
        stateref.ᵔᵎ = stateref.ᴵﾞ & stateref.ʼᴵ;
        stateref.ᵔᵎ = stateref.ʼᴵ ^ stateref.ᵔᵎ;
        stateref.v  = stateref.ᵔᵎ & stateref.ˎˏ;
        stateref.v  = stateref.ᐧʼ ^ stateref.v;
        stateref.v  = stateref.ˈᵎ | stateref.v;
        stateref.ᐧʿ = stateref.ᵔᵎ ^ stateref.ᐧʿ;
        stateref.ᐧʿ = stateref.ˈᵎ | stateref.ᐧʿ;
        stateref.ᐧʼ = stateref.ˎˏ | stateref.ᵔᵎ;
        stateref.ᐧʼ = stateref.ˆᵢ ^ stateref.ᐧʼ;
        stateref.v  = stateref.ᐧʼ ^ stateref.v;
        stateref.ˈˏ = stateref.ᵔᵎ ^ stateref.ˈˏ;
        stateref.ˈˏ = stateref.ˈˏ & ~stateref.ˈᵎ;
        // ᵔᵎ is rebound to e ^ ⁱⁱ; the earlier ᵔᵎ has already been consumed by v, ᐧʿ, ᐧʼ and ˈˏ.
        // This value stays in place until the last statement of the method rewrites it.
        stateref.ᵔᵎ = stateref.e ^ stateref.ⁱⁱ;
        stateref.ʽᐧ = stateref.ᵔᵎ ^ stateref.ʽᐧ;
        stateref.ʽᐧ = stateref.ʽᐧ & ~stateref.ˎˏ;
        stateref.ʽᐧ = stateref.ʼʽ ^ stateref.ʽᐧ;
        stateref.ˈˏ = stateref.ʽᐧ ^ stateref.ˈˏ;
        // ˊʾ gates the ˈˏ sum (ˊʾ & ~ˈˏ) before it is XORed with v into the carried ʽʽ. ʽʽ is then
        // the main input of the next stage, together with ˊˏ, ˈﹳ, ˆˉ and ᵢᵔ.
        stateref.ˈˏ = stateref.ˊʾ & ~stateref.ˈˏ;
        stateref.ˈˏ = stateref.v ^ stateref.ˈˏ;
        stateref.ʽʽ = stateref.ˈˏ ^ stateref.ʽʽ;
        stateref.ˈˏ = stateref.ˊˏ & stateref.ʽʽ;
        stateref.ˈˏ = stateref.ˈˏ & ~stateref.ˆˉ;
        stateref.ˈˏ = stateref.ᵢᵔ | stateref.ˈˏ;
        // From ʽʽ the code forms v = ˈﹳ ^ ʽʽ and ᐧʼ = ˈﹳ & ~ʽʽ and builds several candidate terms,
        // each masked by ˆˉ or ORed with ᵢᵔ as needed. These terms later meet in ˑˋ, ˑⁱ, ﹶﹶ and
        // ˈˎ.
        stateref.v  = stateref.ˈﹳ ^ stateref.ʽʽ;
        stateref.ʽᐧ = stateref.ˊˏ & stateref.v;
        stateref.ʼʽ = stateref.v ^ stateref.ˊˏ;
        stateref.ᐧʼ = stateref.ˈﹳ & ~stateref.ʽʽ;
        stateref.ˆᵢ = stateref.ˊˏ & stateref.ᐧʼ;
        stateref.ˆᵢ = stateref.ˈﹳ ^ stateref.ˆᵢ;
        stateref.ˑˋ = stateref.ˆᵢ | stateref.ˆˉ;
        stateref.ˑˋ = stateref.ˈﹳ ^ stateref.ˑˋ;
        stateref.ˑˋ = stateref.ᵢᵔ | stateref.ˑˋ;
        stateref.ˉᐧ = stateref.ˊˏ & stateref.ᐧʼ;
        stateref.ᵎﹳ = stateref.ˆˉ & ~stateref.ˉᐧ;
        stateref.ᵎﹳ = stateref.ˈﹳ ^ stateref.ᵎﹳ;
        stateref.ˋᐧ = stateref.ˆˉ & ~stateref.ˉᐧ;
        stateref.ˋᐧ = stateref.v ^ stateref.ˋᐧ;
        stateref.ˉᐧ = stateref.ˆˉ & stateref.ˉᐧ;
        stateref.ˉᐧ = stateref.ˊˏ ^ stateref.ˉᐧ;
        stateref.ˉᐧ = stateref.ˉᐧ & ~stateref.ᵢᵔ;
        stateref.ˉᐧ = stateref.ˋᐧ ^ stateref.ˉᐧ;
        stateref.ˋᐧ = stateref.ˊˏ & ~stateref.ᐧʼ;
        stateref.ˋᐧ = stateref.ʽʽ ^ stateref.ˋᐧ;
        // ˈˎ becomes ʽʽ ^ (ˊˏ & ~ʽʽ), which is ʽʽ | ˊˏ; for example, ʽʽ=0 and ˊˏ=1 give 1. A copy
        // masked by ~ˆˉ goes to ٴʽ, and ˈˎ itself is masked the same way a few steps later.
        stateref.ˈˎ = stateref.ˊˏ & ~stateref.ʽʽ;
        stateref.ˈˎ = stateref.ʽʽ ^ stateref.ˈˎ;
        stateref.ٴʽ = stateref.ˈˎ & ~stateref.ˆˉ;
        stateref.ٴʽ = stateref.ˊˏ ^ stateref.ٴʽ;
        stateref.ٴʽ = stateref.ᵢᵔ | stateref.ٴʽ;
        stateref.ˈˎ = stateref.ˈˎ & ~stateref.ˆˉ;
        stateref.z  = stateref.ʽʽ & ~stateref.z;
        stateref.z  = stateref.ﹶˑ ^ stateref.z;
        // After ˏـ is updated, the derived masks come in equal pairs: ⁱٴ = ˏـ & ~(ˋᵢ & ˏـ) equals
        // ˆˊ = ˏـ & ~ˋᵢ, and ﾞᵔ = (ˋᵢ | ˏـ) & ~ˏـ equals w = ˋᵢ & ~ˏـ. Each copy is used
        // differently later.
        stateref.ˏـ = stateref.z ^ stateref.ˏـ;
        stateref.z  = stateref.ˋᵢ ^ stateref.ˏـ;
        stateref.ﹶˑ = stateref.ˋᵢ & stateref.ˏـ;
        stateref.ⁱٴ = stateref.ˏـ & ~stateref.ﹶˑ;
        stateref.ˆˊ = stateref.ˏـ & ~stateref.ˋᵢ;
        stateref.ᵢᵢ = stateref.ˋᵢ | stateref.ˏـ;
        stateref.ﾞᵔ = stateref.ᵢᵢ & ~stateref.ˏـ;
        stateref.w  = stateref.ˋᵢ & ~stateref.ˏـ;
        // r gets its first rewrite from ʽʽ & ~r (its entry value) to finish ٴʿ. Only after that is
        // r reused as scratch for the ʽʽ & ˈﹳ chain that feeds ˑˋ.
        stateref.r  = stateref.ʽʽ & ~stateref.r;
        stateref.r  = stateref.ʿـ ^ stateref.r;
        stateref.ٴʿ = stateref.r ^ stateref.ٴʿ;
        stateref.r  = stateref.ʽʽ & stateref.ˈﹳ;
        stateref.r  = stateref.ˊˏ & stateref.r;
        stateref.r  = stateref.ᐧʼ ^ stateref.r;
        stateref.r  = stateref.ˆˉ & stateref.r;
        stateref.ʿـ = stateref.ˈﹳ | stateref.ʽʽ;
        stateref.q  = stateref.ˊˏ & ~stateref.ʿـ;
        stateref.q  = stateref.ᐧʼ ^ stateref.q;
        stateref.q  = stateref.q & ~stateref.ˆˉ;
        stateref.ᐧʼ = stateref.ʿـ ^ stateref.ˊˏ;
        stateref.r  = stateref.ᐧʼ ^ stateref.r;
        stateref.ˑˋ = stateref.r ^ stateref.ˑˋ;
        stateref.ʽᐧ = stateref.ʿـ ^ stateref.ʽᐧ;
        stateref.ʽᐧ = stateref.ʽᐧ | stateref.ˆˉ;
        stateref.ʽᐧ = stateref.ˆᵢ ^ stateref.ʽᐧ;
        // ʾˋ completes the ʽⁱ update from its earlier ᐧˉ-based value. It is then rebuilt from ˊˏ,
        // ʽʽ and ˆˉ and carried on toward ﹶﹶ.
        stateref.ʾˋ = stateref.ʽʽ & ~stateref.ʾˋ;
        stateref.ʾˋ = stateref.ˑⁱ ^ stateref.ʾˋ;
        stateref.ʽⁱ = stateref.ʾˋ ^ stateref.ʽⁱ;
        stateref.ʾˋ = stateref.ˊˏ & ~stateref.ʽʽ;
        stateref.ʾˋ = stateref.ˆˉ & ~stateref.ʾˋ;
        stateref.ˑⁱ = stateref.ˊˏ & stateref.ʽʽ;
        stateref.ˑⁱ = stateref.v ^ stateref.ˑⁱ;
        stateref.ˑⁱ = stateref.ˑⁱ | stateref.ˆˉ;
        stateref.ˑⁱ = stateref.ˈﹳ ^ stateref.ˑⁱ;
        stateref.ˑⁱ = stateref.ˑⁱ & ~stateref.ᵢᵔ;
        stateref.ˑⁱ = stateref.ʽᐧ ^ stateref.ˑⁱ;
        // ᵎـ & ~ˑⁱ decides, bit by bit, whether ˑˋ is flipped before it reaches ˏˉ: where ᵎـ is 0,
        // the carried ˏˉ receives ˑˋ alone.
        stateref.ˑⁱ = stateref.ᵎـ & ~stateref.ˑⁱ;
        stateref.ˑⁱ = stateref.ˑˋ ^ stateref.ˑⁱ;
        stateref.ˏˉ = stateref.ˑⁱ ^ stateref.ˏˉ;
        stateref.ˉˏ = stateref.ʽʽ & ~stateref.ˉˏ;
        stateref.ˉˏ = stateref.ﹶﹶ ^ stateref.ˉˏ;
        stateref.ᐧﹳ = stateref.ˉˏ ^ stateref.ᐧﹳ;
        stateref.ˉˏ = stateref.ʽʽ & ~stateref.ˈﹳ;
        stateref.ﹶﹶ = stateref.ʽʽ & ~stateref.ˉˏ;
        stateref.ﹶﹶ = stateref.ˆˉ & ~stateref.ﹶﹶ;
        stateref.ﹶﹶ = stateref.ᵢᵔ | stateref.ﹶﹶ;
        stateref.ﹶﹶ = stateref.ᵎﹳ ^ stateref.ﹶﹶ;
        stateref.ﹶﹶ = stateref.ᵎـ & ~stateref.ﹶﹶ;
        stateref.ˈˎ = stateref.ˉˏ ^ stateref.ˈˎ;
        stateref.ˈˎ = stateref.ᵢᵔ | stateref.ˈˎ;
        stateref.ˈˎ = stateref.q ^ stateref.ˈˎ;
        stateref.ˈˎ = stateref.ᵎـ & stateref.ˈˎ;
        stateref.ˈˎ = stateref.ˉᐧ ^ stateref.ˈˎ;
        // Once updated, ʿᵔ is combined with ﹳﹳ, ـˑ, ٴʿ and ˋᵢ into a large set of terms. ٴʿ masks
        // many of them by AND, AND-NOT or OR.
        stateref.ʿᵔ = stateref.ˈˎ ^ stateref.ʿᵔ;
        stateref.ˈˎ = stateref.ʿᵔ & stateref.ﹳﹳ;
        stateref.ˉᐧ = stateref.ـˑ & stateref.ˈˎ;
        stateref.ˉᐧ = stateref.ʿᵔ ^ stateref.ˉᐧ;
        stateref.ˉᐧ = stateref.ٴʿ & ~stateref.ˉᐧ;
        stateref.q  = stateref.ـˑ & stateref.ˈˎ;
        stateref.ᵎﹳ = stateref.ـˑ & ~stateref.ʿᵔ;
        stateref.ᵎﹳ = stateref.ﹳﹳ ^ stateref.ᵎﹳ;
        stateref.ᵎﹳ = stateref.ᵎﹳ | stateref.ٴʿ;
        stateref.ˑⁱ = stateref.ʿᵔ & stateref.ˋᵢ;
        stateref.ˑˋ = stateref.ˋᵢ & ~stateref.ˑⁱ;
        stateref.K  = stateref.ʿᵔ ^ stateref.K;
        stateref.ʽᐧ = stateref.ـˑ & ~stateref.ʿᵔ;
        stateref.v  = stateref.ʿᵔ & ~stateref.ˋᵢ;
        // r is rebound to ﹳﹳ ^ ʿᵔ. F and s both take ـˑ & r; s is read for ٴˑ and p before it is
        // rebuilt, while F is XORed with ʽᐧ, so the two diverge.
        stateref.r  = stateref.ﹳﹳ ^ stateref.ʿᵔ;
        stateref.ᐧʼ = stateref.ـˑ & ~stateref.r;
        stateref.ᐧʼ = stateref.ﹳﹳ ^ stateref.ᐧʼ;
        stateref.ᐧʼ = stateref.ٴʿ & stateref.ᐧʼ;
        stateref.ᐧʼ = stateref.ʿᵔ ^ stateref.ᐧʼ;
        stateref.ʿˑ = stateref.ـˑ & ~stateref.r;
        stateref.ʿˑ = stateref.ˈˎ ^ stateref.ʿˑ;
        stateref.ʿˑ = stateref.ʿˑ & ~stateref.ٴʿ;
        stateref.F  = stateref.ـˑ & stateref.r;
        stateref.s  = stateref.ـˑ & stateref.r;
        stateref.ˈﾞ = stateref.r ^ stateref.ˈﾞ;
        stateref.ˈﾞ = stateref.ˈﾞ & ~stateref.ٴʿ;
        stateref.p  = stateref.ـˑ & ~stateref.r;
        stateref.A  = stateref.ʿᵔ & stateref.ᐧﹳ;
        stateref.G  = stateref.ﹳﹳ | stateref.ʿᵔ;
        stateref.ʽᐧ = stateref.G ^ stateref.ʽᐧ;
        stateref.ٴˑ = stateref.ʽᐧ | stateref.ٴʿ;
        stateref.ٴˑ = stateref.s ^ stateref.ٴˑ;
        stateref.ˉᐧ = stateref.ʽᐧ ^ stateref.ˉᐧ;
        stateref.G  = stateref.ـˑ & ~stateref.G;
        stateref.G  = stateref.ˈˎ ^ stateref.G;
        stateref.ˈﾞ = stateref.G ^ stateref.ˈﾞ;
        stateref.G  = stateref.ٴʿ & stateref.G;
        stateref.ˈˎ = stateref.ˋᵢ & ~stateref.ʿᵔ;
        stateref.ʽᐧ = stateref.ﹳﹳ & ~stateref.ʿᵔ;
        stateref.F  = stateref.ʽᐧ ^ stateref.F;
        stateref.ᵎﹳ = stateref.F ^ stateref.ᵎﹳ;
        stateref.F  = stateref.ʽᐧ | stateref.ٴʿ;
        stateref.C  = stateref.ـˑ & ~stateref.ʽᐧ;
        stateref.y  = stateref.ʽᐧ ^ stateref.y;
        stateref.ˑᵢ = stateref.y & ~stateref.ٴʿ;
        stateref.ˑᵢ = stateref.K ^ stateref.ˑᵢ;
        stateref.y  = stateref.y & ~stateref.ٴʿ;
        stateref.y  = stateref.ﹳﹳ ^ stateref.y;
        // ʽᐧ is widened to ʽᐧ | ʿᵔ only after its narrower value, ﹳﹳ & ~ʿᵔ, has fed F, C and y;
        // this OR must stay after those reads.
        stateref.ʽᐧ = stateref.ʽᐧ | stateref.ʿᵔ;
        stateref.n  = stateref.ـˑ & stateref.ʽᐧ;
        stateref.n  = stateref.n & ~stateref.ٴʿ;
        stateref.p  = stateref.ʽᐧ ^ stateref.p;
        stateref.p  = stateref.ٴʿ & stateref.p;
        stateref.p  = stateref.s ^ stateref.p;
        stateref.s  = stateref.ـˑ & stateref.ʽᐧ;
        stateref.s  = stateref.ʽᐧ ^ stateref.s;
        stateref.s  = stateref.s & ~stateref.ٴʿ;
        stateref.s  = stateref.K ^ stateref.s;
        stateref.K  = stateref.ʿᵔ | stateref.ˋᵢ;
        stateref.ʽᐧ = stateref.K & ~stateref.ˋᵢ;
        stateref.יʾ = stateref.ᐧﹳ | stateref.ʽᐧ;
        stateref.f  = stateref.ʿᵔ & ~stateref.ﹳﹳ;
        stateref.q  = stateref.f ^ stateref.q;
        stateref.G  = stateref.q ^ stateref.G;
        stateref.q  = stateref.q & ~stateref.ٴʿ;
        stateref.q  = stateref.ʿᵔ ^ stateref.q;
        stateref.C  = stateref.f ^ stateref.C;
        stateref.F  = stateref.C ^ stateref.F;
        stateref.C  = stateref.ـˑ & stateref.f;
        stateref.C  = stateref.r ^ stateref.C;
        stateref.n  = stateref.C ^ stateref.n;
        stateref.ˈˊ = stateref.f ^ stateref.ˈˊ;
        stateref.C  = stateref.ˈˊ & ~stateref.ٴʿ;
        stateref.C  = stateref.f ^ stateref.C;
        stateref.ˈˊ = stateref.ˈˊ & ~stateref.ٴʿ;
        stateref.ˈˊ = stateref.ـˑ ^ stateref.ˈˊ;
        // f is reassigned to ʿᵔ ^ ˋᵢ only after its previous value, ʿᵔ & ~ﹳﹳ, has been used for q,
        // C and ˈˊ.
        stateref.f  = stateref.ʿᵔ ^ stateref.ˋᵢ;
        // r now serves the ﹶﹶ update. ˊˏ & ˉˏ is XORed into ʾˋ and masked by ~ᵢᵔ, then ʼʽ ^ (ˆˉ &
        // ~ˉˏ) is XORed on before the result reaches ﹶﹶ, which also absorbs ᴵﾞ.
        stateref.r  = stateref.ˊˏ & stateref.ˉˏ;
        stateref.ʾˋ = stateref.r ^ stateref.ʾˋ;
        stateref.ʾˋ = stateref.ʾˋ & ~stateref.ᵢᵔ;
        stateref.r  = stateref.ˆˉ & ~stateref.ˉˏ;
        stateref.r  = stateref.ʼʽ ^ stateref.r;
        stateref.ʾˋ = stateref.r ^ stateref.ʾˋ;
        stateref.ﹶﹶ = stateref.ʾˋ ^ stateref.ﹶﹶ;
        stateref.ﹶﹶ = stateref.ﹶﹶ ^ stateref.ᴵﾞ;
        stateref.ˉˏ = stateref.ˊˏ & ~stateref.ˉˏ;
        stateref.ˉˏ = stateref.ʿـ ^ stateref.ˉˏ;
        stateref.ʿـ = stateref.ˆˉ & ~stateref.ˉˏ;
        stateref.ʿـ = stateref.ˋᐧ ^ stateref.ʿـ;
        stateref.ٴʽ = stateref.ʿـ ^ stateref.ٴʽ;
        stateref.ٴʽ = stateref.ᵎـ & ~stateref.ٴʽ;
        stateref.ˉˏ = stateref.ˆˉ & stateref.ˉˏ;
        stateref.ˉˏ = stateref.ˆᵢ ^ stateref.ˉˏ;
        stateref.ˈˏ = stateref.ˉˏ ^ stateref.ˈˏ;
        stateref.ٴʽ = stateref.ˈˏ ^ stateref.ٴʽ;
        // ﾞٴ collects the ˈˏ and ٴʽ paths. ٴʽ and ˈˏ are then both reset to ˋᵢ & ﾞٴ and, like the
        // earlier equal pairs, are changed differently afterward.
        stateref.ﾞٴ = stateref.ٴʽ ^ stateref.ﾞٴ;
        stateref.ٴʽ = stateref.ˋᵢ & stateref.ﾞٴ;
        stateref.ˈˏ = stateref.ˋᵢ & stateref.ﾞٴ;
        stateref.ﾞᵔ = stateref.ﾞٴ & ~stateref.ﾞᵔ;
        // The saved ᵔᵎ now feeds ⁱᵔ, which is XORed into I, and H, which is folded through ˆᴵ into
        // ᴵٴ. ˊʾ then gates a second ˆᴵ term before the carried ـᴵ is updated.
        stateref.ⁱᵔ = stateref.ᵔᵎ ^ stateref.ⁱᵔ;
        stateref.I  = stateref.ⁱᵔ ^ stateref.I;
        stateref.H  = stateref.ᵔᵎ ^ stateref.H;
        stateref.ˆᴵ = stateref.H ^ stateref.ˆᴵ;
        stateref.ᴵٴ = stateref.ˆᴵ ^ stateref.ᴵٴ;
        stateref.ˆᴵ = stateref.ᴵﾞ & ~stateref.ᵔᵎ;
        stateref.ˆᴵ = stateref.e ^ stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.ˆᴵ & ~stateref.ˈᵎ;
        stateref.ˆᴵ = stateref.ᵎﾞ ^ stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.ˊʾ & ~stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.ᴵٴ ^ stateref.ˆᴵ;
        stateref.ـᴵ = stateref.ˆᴵ ^ stateref.ـᴵ;
        // ˆᴵ = (ﹳʽ | ـᴵ) & ~ﹳʽ reduces to ـᴵ & ~ﹳʽ, the same value computed again a few steps
        // later. ᵎﾞ, e and H all take ⁱˉ | ˆᴵ and are then changed separately.
        stateref.ˆᴵ = stateref.ﹳʽ | stateref.ـᴵ;
        stateref.ˆᴵ = stateref.ˆᴵ & ~stateref.ﹳʽ;
        stateref.ᴵٴ = stateref.ⁱˉ | stateref.ˆᴵ;
        stateref.ᴵٴ = stateref.ﹳʽ ^ stateref.ᴵٴ;
        stateref.ᵎﾞ = stateref.ⁱˉ | stateref.ˆᴵ;
        stateref.e  = stateref.ⁱˉ | stateref.ˆᴵ;
        stateref.H  = stateref.ⁱˉ | stateref.ˆᴵ;
        stateref.ⁱᵔ = stateref.ﹳʽ & ~stateref.ـᴵ;
        stateref.ⁱᵔ = stateref.ⁱᵔ & ~stateref.ⁱˉ;
        stateref.ⁱᵔ = stateref.ˆᴵ ^ stateref.ⁱᵔ;
        stateref.ⁱᵔ = stateref.ʾʿ & ~stateref.ⁱᵔ;
        stateref.ˆᴵ = stateref.ـᴵ & stateref.ﹳʽ;
        stateref.ˉˏ = stateref.ﹳʽ & ~stateref.ˆᴵ;
        stateref.ˆᵢ = stateref.ⁱˉ | stateref.ˉˏ;
        stateref.ˆᵢ = stateref.ˆᴵ ^ stateref.ˆᵢ;
        stateref.ˆᴵ = stateref.ـᴵ & ~stateref.ﹳʽ;
        stateref.ᵎﾞ = stateref.ˆᴵ ^ stateref.ᵎﾞ;
        stateref.ᵎﾞ = stateref.ʾʿ & ~stateref.ᵎﾞ;
        stateref.ʿـ = stateref.ˆᴵ & ~stateref.ⁱˉ;
        stateref.ʿـ = stateref.ʾʿ & ~stateref.ʿـ;
        stateref.ˆᴵ = stateref.ˆᴵ & ~stateref.ⁱˉ;
        stateref.ˆᴵ = stateref.ˉˏ ^ stateref.ˆᴵ;
        stateref.ᵎﾞ = stateref.ˆᴵ ^ stateref.ᵎﾞ;
        stateref.ʿـ = stateref.ˆᴵ ^ stateref.ʿـ;
        stateref.ˆᴵ = stateref.ʾʿ & stateref.ـᴵ;
        // ˉˏ = ـᴵ ^ ﹳʽ is the pivot of this stage. ʾʿ and ᴵⁱ gate terms built from it, and ـˎ
        // splits the combined e into two parts (ـˎ & ~e and e & ~ـˎ) before ʾˎ is updated.
        stateref.ˉˏ = stateref.ـᴵ ^ stateref.ﹳʽ;
        stateref.e  = stateref.ˉˏ ^ stateref.e;
        stateref.ˆᴵ = stateref.e ^ stateref.ˆᴵ;
        stateref.e  = stateref.ʾʿ & stateref.ˉˏ;
        stateref.e  = stateref.ᴵٴ ^ stateref.e;
        stateref.e  = stateref.e & stateref.ᴵⁱ;
        stateref.ᴵٴ = stateref.ⁱˉ | stateref.ˉˏ;
        stateref.ᴵٴ = stateref.ـᴵ ^ stateref.ᴵٴ;
        stateref.ⁱᵔ = stateref.ᴵٴ ^ stateref.ⁱᵔ;
        stateref.e  = stateref.ⁱᵔ ^ stateref.e;
        stateref.ⁱᵔ = stateref.ـˎ & ~stateref.e;
        stateref.e  = stateref.e & ~stateref.ـˎ;
        stateref.ᴵٴ = stateref.ⁱˉ | stateref.ˉˏ;
        stateref.ᴵٴ = stateref.ﹳʽ ^ stateref.ᴵٴ;
        stateref.ˋᐧ = stateref.ʾʿ & ~stateref.ᴵٴ;
        stateref.ˋᐧ = stateref.H ^ stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.ᴵⁱ & stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.ᵎﾞ ^ stateref.ˋᐧ;
        stateref.ⁱᵔ = stateref.ˋᐧ ^ stateref.ⁱᵔ;
        // ʾˎ drives eight selections in a row. Each target X is reset to ʾˎ & X or ʾˎ & ~X and
        // XORed with a partner. For C, a column with ʾˎ=0 yields q, and a column with ʾˎ=1 and C=1
        // yields q ^ 1.
        stateref.ʾˎ = stateref.ⁱᵔ ^ stateref.ʾˎ;
        stateref.C  = stateref.ʾˎ & stateref.C;
        stateref.C  = stateref.q ^ stateref.C;
        stateref.ˉᐧ = stateref.ʾˎ & stateref.ˉᐧ;
        stateref.ˉᐧ = stateref.F ^ stateref.ˉᐧ;
        stateref.ˑᵢ = stateref.ʾˎ & ~stateref.ˑᵢ;
        stateref.ˑᵢ = stateref.s ^ stateref.ˑᵢ;
        stateref.y  = stateref.ʾˎ & ~stateref.y;
        stateref.y  = stateref.n ^ stateref.y;
        stateref.ʿˑ = stateref.ʾˎ & ~stateref.ʿˑ;
        stateref.ʿˑ = stateref.ˈﾞ ^ stateref.ʿˑ;
        stateref.ٴˑ = stateref.ʾˎ & stateref.ٴˑ;
        stateref.ٴˑ = stateref.p ^ stateref.ٴˑ;
        stateref.G  = stateref.ʾˎ & ~stateref.G;
        stateref.G  = stateref.ᵎﹳ ^ stateref.G;
        stateref.ˈˊ = stateref.ʾˎ & stateref.ˈˊ;
        stateref.ˈˊ = stateref.ᐧʼ ^ stateref.ˈˊ;
        // ˋᐧ, already folded into ⁱᵔ on the way to ʾˎ, is also XORed into e, and the result
        // updates the carried ﹶˉ.
        stateref.e  = stateref.ˋᐧ ^ stateref.e;
        stateref.ﹶˉ = stateref.e ^ stateref.ﹶˉ;
        stateref.ᴵٴ = stateref.ʾʿ & ~stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ﹳʽ ^ stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ᴵⁱ & ~stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ˆᴵ ^ stateref.ᴵٴ;
        stateref.ˉˏ = stateref.ʾʿ & stateref.ˉˏ;
        stateref.ˉˏ = stateref.ˆᵢ ^ stateref.ˉˏ;
        stateref.ˉˏ = stateref.ᴵⁱ & stateref.ˉˏ;
        stateref.ˉˏ = stateref.ʿـ ^ stateref.ˉˏ;
        stateref.ʿـ = stateref.ـˎ & ~stateref.ˉˏ;
        stateref.ʿـ = stateref.ᴵٴ ^ stateref.ʿـ;
        // ⁱᵎ is updated from ᴵٴ and ـˎ & ~ˉˏ. The same ᴵٴ and ˉˏ are used again shortly after,
        // with the AND-NOT taken the other way round.
        stateref.ⁱᵎ = stateref.ʿـ ^ stateref.ⁱᵎ;
        // ʿـ reduces to ⁱᵎ | ﹶʿ and ˆᴵ to ﹶʿ & ~ⁱᵎ, while ˆᵢ gets ⁱᵎ & ﹶʿ; ˏˉ then masks ˆᴵ and e
        // before they are used further on.
        stateref.ʿـ = stateref.ⁱᵎ & ~stateref.ﹶʿ;
        stateref.ʿـ = stateref.ﹶʿ ^ stateref.ʿـ;
        stateref.ˆᵢ = stateref.ⁱᵎ & stateref.ﹶʿ;
        stateref.ˆᴵ = stateref.ⁱᵎ & stateref.ﹶʿ;
        stateref.ˆᴵ = stateref.ﹶʿ ^ stateref.ˆᴵ;
        stateref.e  = stateref.ˆᴵ & ~stateref.ˏˉ;
        stateref.e  = stateref.ˆᵢ ^ stateref.e;
        stateref.ˆᴵ = stateref.ˆᴵ & ~stateref.ˏˉ;
        stateref.ˆᵢ = stateref.ⁱᵎ & ~stateref.ﹶʿ;
        // The second ˉˏ term uses ˉˏ & ~ـˎ with the same ᴵٴ and then XORs in ˊʾ. ˉˏ and ـﾞ then
        // produce the masks ᴵٴ, ˋᐧ, ᐧʼ, ˈﾞ, n, s, F and p that are used once ٴٴ is formed.
        stateref.ˉˏ = stateref.ˉˏ & ~stateref.ـˎ;
        stateref.ˉˏ = stateref.ᴵٴ ^ stateref.ˉˏ;
        stateref.ˉˏ = stateref.ˉˏ ^ stateref.ˊʾ;
        stateref.ᴵٴ = stateref.ˉˏ & ~stateref.ـﾞ;
        stateref.ˋᐧ = stateref.ᴵٴ | stateref.ـﾞ;
        stateref.ᐧʼ = stateref.ˉˏ | stateref.ـﾞ;
        stateref.ᵎﹳ = stateref.ʽⁱ | stateref.ᐧʼ;
        stateref.p  = stateref.ʽⁱ | stateref.ᐧʼ;
        stateref.ˈﾞ = stateref.ˉˏ ^ stateref.ـﾞ;
        stateref.n  = stateref.ـﾞ & stateref.ˉˏ;
        stateref.s  = stateref.ـﾞ & ~stateref.ˉˏ;
        stateref.p  = stateref.s ^ stateref.p;
        stateref.F  = stateref.ـﾞ & ~stateref.s;
        // q is rebuilt from ᴵﾞ & ᵔᵎ and i and XORed into ﾞʻ, which passes through ˈᵎ, I, ˊʾ and J
        // before it updates the carried ʽﹳ.
        stateref.q  = stateref.ᴵﾞ & stateref.ᵔᵎ;
        stateref.q  = stateref.i ^ stateref.q;
        stateref.ﾞʻ = stateref.q ^ stateref.ﾞʻ;
        stateref.ﾞʻ = stateref.ﾞʻ & ~stateref.ˈᵎ;
        stateref.ﾞʻ = stateref.I ^ stateref.ﾞʻ;
        stateref.ﾞʻ = stateref.ˊʾ & stateref.ﾞʻ;
        stateref.ﾞʻ = stateref.J ^ stateref.ﾞʻ;
        // ʽﹳ drives a run of updates of the form X = ʽﹳ & ~X (or ʽﹳ & X), followed by an XOR with
        // a partner, for g, ˊʻ, m, ﾞˋ, ˏˆ, ʻﹳ, ⁱˏ, ﹳˆ and ʽˏ. Each of these reads the value X
        // carried into the call, since none of them is written before its update.
        stateref.ʽﹳ = stateref.ﾞʻ ^ stateref.ʽﹳ;
        stateref.ﾞʻ = stateref.ʻﹳ ^ stateref.ʽﹳ;
        stateref.J  = stateref.ⁱˉ | stateref.ʽﹳ;
        stateref.I  = stateref.ʽﹳ & ~stateref.ˈʿ;
        stateref.I  = stateref.ˊʻ ^ stateref.I;
        stateref.I  = stateref.ˋʾ | stateref.I;
        stateref.q  = stateref.ʽˑ & ~stateref.ʽﹳ;
        stateref.q  = stateref.L ^ stateref.q;
        stateref.q  = stateref.ˋʾ | stateref.q;
        stateref.g  = stateref.ʽﹳ & ~stateref.g;
        stateref.g  = stateref.ﹶˋ ^ stateref.g;
        stateref.I  = stateref.g ^ stateref.I;
        stateref.g  = stateref.ʽﹳ & stateref.ʿ;
        stateref.g  = stateref.ʼˎ ^ stateref.g;
        stateref.g  = stateref.ˋʾ | stateref.g;
        stateref.g  = stateref.ﾞʻ ^ stateref.g;
        stateref.ˊʻ = stateref.ʽﹳ & ~stateref.ˊʻ;
        stateref.ˊʻ = stateref.ˈʿ ^ stateref.ˊʻ;
        stateref.ˊʻ = stateref.ˋʾ | stateref.ˊʻ;
        // ˈʿ first becomes ʽˑ ^ (ʽﹳ & ʽˑ), which is ʽˑ & ~ʽﹳ, and is used only for ﾞʻ. It is then
        // rebound to ʽﹳ & ~ﹶˆ, which seeds ʼˎ, ﹶˋ and i.
        stateref.ˈʿ = stateref.ʽﹳ & stateref.ʽˑ;
        stateref.ˈʿ = stateref.ʽˑ ^ stateref.ˈʿ;
        stateref.ﾞʻ = stateref.ˈʿ & ~stateref.ˋʾ;
        stateref.ﾞʻ = stateref.ˈʿ ^ stateref.ﾞʻ;
        stateref.ﾞʻ = stateref.ﾞʻ | stateref.ˋʽ;
        stateref.ˈʿ = stateref.ʽﹳ & ~stateref.ﹶˆ;
        stateref.ʼˎ = stateref.ᵎˏ & stateref.ˈʿ;
        stateref.ﹶˋ = stateref.ˈʿ ^ stateref.ᵎˏ;
        stateref.ﹶˋ = stateref.ﹶˋ & stateref.ⁱˉ;
        stateref.ﹶˋ = stateref.ﹶˋ & ~stateref.L;
        stateref.i  = stateref.ˈʿ & stateref.ⁱˉ;
        stateref.m  = stateref.ʽﹳ & ~stateref.m;
        stateref.m  = stateref.ʽʻ ^ stateref.m;
        stateref.ᵎˋ = stateref.m ^ stateref.ᵎˋ;
        stateref.ﾞʻ = stateref.ᵎˋ ^ stateref.ﾞʻ;
        // ٴˉ closes this branch. ﹶʿ, ٴˉ, ⁱᵎ and ˏˉ then generate the terms that the ٴٴ selection
        // consumes, among them ᵎˋ, ʽʻ, ᵎﾞ, H, ʾˋ, ʼʽ, D and k.
        stateref.ٴˉ = stateref.ﾞʻ ^ stateref.ٴˉ;
        stateref.ﾞʻ = stateref.ﹶʿ ^ stateref.ٴˉ;
        stateref.ᵎˋ = stateref.ﾞʻ ^ stateref.ⁱᵎ;
        stateref.ᵎˋ = stateref.ᵎˋ | stateref.ˏˉ;
        stateref.m  = stateref.ⁱᵎ & ~stateref.ﾞʻ;
        stateref.ʽʻ = stateref.ⁱᵎ & ~stateref.ﾞʻ;
        stateref.ʽʻ = stateref.ﾞʻ ^ stateref.ʽʻ;
        stateref.ʽʻ = stateref.ʽʻ | stateref.ˏˉ;
        stateref.ⁱᵔ = stateref.ٴˉ & ~stateref.ﹶʿ;
        stateref.ˆᵢ = stateref.ⁱᵔ ^ stateref.ˆᵢ;
        stateref.ˆᵢ = stateref.ˏˉ & stateref.ˆᵢ;
        stateref.ˆᵢ = stateref.ʿـ ^ stateref.ˆᵢ;
        stateref.ᵎﾞ = stateref.ٴˉ & ~stateref.ⁱᵔ;
        stateref.ᵎﾞ = stateref.ⁱᵎ & ~stateref.ᵎﾞ;
        stateref.ᵎﾞ = stateref.ⁱᵔ ^ stateref.ᵎﾞ;
        stateref.ᵎﾞ = stateref.ᵎﾞ | stateref.ˏˉ;
        stateref.H  = stateref.ⁱᵎ & stateref.ⁱᵔ;
        stateref.H  = stateref.H & ~stateref.ˏˉ;
        stateref.ʾˋ = stateref.ⁱᵔ & ~stateref.ˏˉ;
        stateref.ʾˋ = stateref.ⁱᵎ ^ stateref.ʾˋ;
        stateref.r  = stateref.ⁱᵔ ^ stateref.ⁱᵎ;
        stateref.ʼʽ = stateref.r | stateref.ˏˉ;
        stateref.ʼʽ = stateref.ʿـ ^ stateref.ʼʽ;
        stateref.ʿـ = stateref.ⁱᵎ & ~stateref.ⁱᵔ;
        stateref.ʿـ = stateref.ﾞʻ ^ stateref.ʿـ;
        stateref.ﾞʻ = stateref.ʿـ | stateref.ˏˉ;
        stateref.ʿـ = stateref.ʿـ ^ stateref.ˏˉ;
        // m = ٴˉ | (ﹶʿ & ~ٴˉ) is simply ٴˉ | ﹶʿ, the same value ⁱᵔ takes a little later. ⁱᵎ & m is
        // formed three times, into ٴʼ, r and k, and each copy is XORed with a different partner.
        stateref.ﾞˎ = stateref.ﹶʿ & ~stateref.ٴˉ;
        stateref.m  = stateref.ﾞˎ ^ stateref.m;
        stateref.ˆᴵ = stateref.m ^ stateref.ˆᴵ;
        stateref.m  = stateref.ٴˉ | stateref.ﾞˎ;
        stateref.ٴʼ = stateref.ⁱᵎ & stateref.m;
        stateref.ٴʼ = stateref.ﾞˎ ^ stateref.ٴʼ;
        stateref.D  = stateref.ˏˉ & stateref.m;
        stateref.D  = stateref.r ^ stateref.D;
        stateref.r  = stateref.ⁱᵎ & stateref.m;
        stateref.r  = stateref.ⁱᵔ ^ stateref.r;
        stateref.r  = stateref.r ^ stateref.ˏˉ;
        stateref.k  = stateref.ⁱᵎ & stateref.m;
        stateref.k  = stateref.ٴˉ ^ stateref.k;
        stateref.k  = stateref.k | stateref.ˏˉ;
        stateref.ﾞˎ = stateref.ⁱᵎ & stateref.ﾞˎ;
        stateref.ﾞˎ = stateref.ⁱᵔ ^ stateref.ﾞˎ;
        stateref.k  = stateref.ﾞˎ ^ stateref.k;
        stateref.ﾞˎ = stateref.ⁱᵎ & stateref.ٴˉ;
        stateref.ᵎﾞ = stateref.ﾞˎ ^ stateref.ᵎﾞ;
        stateref.ﾞˎ = stateref.ⁱᵎ & stateref.ٴˉ;
        stateref.ⁱᵔ = stateref.ﹶʿ & stateref.ٴˉ;
        stateref.ﾞˎ = stateref.ⁱᵔ ^ stateref.ﾞˎ;
        stateref.ʽʻ = stateref.ﾞˎ ^ stateref.ʽʻ;
        stateref.ⁱᵔ = stateref.ⁱᵔ ^ stateref.ⁱᵎ;
        stateref.ﾞʻ = stateref.ⁱᵔ ^ stateref.ﾞʻ;
        stateref.ⁱᵔ = stateref.ٴˉ | stateref.ﹶʿ;
        stateref.ⁱᵔ = stateref.ⁱᵎ & ~stateref.ⁱᵔ;
        stateref.ⁱᵔ = stateref.m ^ stateref.ⁱᵔ;
        stateref.ⁱᵔ = stateref.ⁱᵔ & ~stateref.ˏˉ;
        stateref.ⁱᵔ = stateref.ٴʼ ^ stateref.ⁱᵔ;
        stateref.ﾞˋ = stateref.ʽﹳ & ~stateref.ﾞˋ;
        stateref.ﾞˋ = stateref.ⁱʿ ^ stateref.ﾞˋ;
        stateref.ﾞˋ = stateref.ﾞˋ & ~stateref.ˋʾ;
        // ⁱʿ, i, ٴʼ, m, ﾞˎ, d, ﾞʼ and a are now rebuilt from ﹶˆ, ʽﹳ, ᵎˏ, ⁱˉ and L. The two
        // three-step d terms differ only in whether ᵎˏ is ANDed with m or with ~m.
        stateref.ⁱʿ = stateref.ﹶˆ ^ stateref.ʽﹳ;
        stateref.i  = stateref.ⁱʿ ^ stateref.i;
        stateref.i  = stateref.L | stateref.i;
        stateref.ٴʼ = stateref.ᵎˏ & stateref.ʽﹳ;
        stateref.m  = stateref.ﹶˆ & stateref.ʽﹳ;
        stateref.ٴʼ = stateref.m ^ stateref.ٴʼ;
        stateref.ٴʼ = stateref.ⁱˉ | stateref.ٴʼ;
        stateref.ﾞˎ = stateref.ᵎˏ & ~stateref.m;
        stateref.ﾞˎ = stateref.m ^ stateref.ﾞˎ;
        stateref.ﾞˎ = stateref.ﾞˎ & ~stateref.L;
        stateref.d  = stateref.ᵎˏ & ~stateref.m;
        stateref.d  = stateref.ˈʿ ^ stateref.d;
        stateref.d  = stateref.d & ~stateref.ⁱˉ;
        stateref.ﾞʼ = stateref.ᵎˏ & ~stateref.m;
        stateref.ﾞʼ = stateref.ʽﹳ ^ stateref.ﾞʼ;
        stateref.d  = stateref.ﾞʼ ^ stateref.d;
        stateref.ﹶˋ = stateref.d ^ stateref.ﹶˋ;
        stateref.ﹶˋ = stateref.ʾʿ | stateref.ﹶˋ;
        stateref.d  = stateref.ᵎˏ & stateref.m;
        stateref.d  = stateref.ˈʿ ^ stateref.d;
        stateref.d  = stateref.d & ~stateref.ⁱˉ;
        stateref.ﾞʼ = stateref.ʽﹳ & ~stateref.m;
        stateref.ﾞʼ = stateref.ᵎˏ & ~stateref.ﾞʼ;
        stateref.a  = stateref.ᵎˏ & stateref.m;
        stateref.a  = stateref.ⁱˉ | stateref.a;
        stateref.a  = stateref.ⁱʿ ^ stateref.a;
        stateref.ﾞˎ = stateref.a ^ stateref.ﾞˎ;
        stateref.ﹶˋ = stateref.ﾞˎ ^ stateref.ﹶˋ;
        // ٴٴ is the selector for the next block: terms of the form ٴٴ & X, ٴٴ & ~X or ʽⁱ | X are
        // paired with the s, ˉˏ, ـﾞ, ˈﾞ and ᴵٴ masks. ﹶˋ = s ^ (ٴٴ & ~s) is s | ٴٴ, while the
        // later s ^ (ٴٴ & s) is s & ~ٴٴ.
        stateref.ٴٴ = stateref.ﹶˋ ^ stateref.ٴٴ;
        stateref.ˋᐧ = stateref.ٴٴ & stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.s ^ stateref.ˋᐧ;
        stateref.ˋᐧ = stateref.ʽⁱ | stateref.ˋᐧ;
        stateref.ﹶˋ = stateref.ٴٴ & ~stateref.s;
        stateref.ﹶˋ = stateref.s ^ stateref.ﹶˋ;
        stateref.ﾞˎ = stateref.ʽⁱ | stateref.ﹶˋ;
        stateref.a  = stateref.ٴٴ & ~stateref.s;
        stateref.ⁱʿ = stateref.ٴٴ & stateref.s;
        stateref.ⁱʿ = stateref.ـﾞ ^ stateref.ⁱʿ;
        stateref.ᵎﾞ = stateref.ٴٴ & stateref.ᵎﾞ;
        stateref.ᵎﾞ = stateref.ﾞʻ ^ stateref.ᵎﾞ;
        stateref.ﾞʻ = stateref.ٴٴ & stateref.ˉˏ;
        stateref.ﾞʻ = stateref.ˈﾞ ^ stateref.ﾞʻ;
        stateref.ᵎʽ = stateref.ʽⁱ | stateref.ﾞʻ;
        stateref.ʽˆ = stateref.ʽⁱ | stateref.ﾞʻ;
        stateref.ٴʾ = stateref.ٴٴ & stateref.ˈﾞ;
        stateref.ᵎﹳ = stateref.ٴʾ ^ stateref.ᵎﹳ;
        stateref.ٴʾ = stateref.ٴٴ & stateref.ᴵٴ;
        stateref.ʿʽ = stateref.ٴٴ & stateref.ˉˏ;
        stateref.ʿʽ = stateref.ʿʽ & ~stateref.ʽⁱ;
        stateref.ʿʽ = stateref.ⁱʿ ^ stateref.ʿʽ;
        stateref.ᵎˋ = stateref.ٴٴ & ~stateref.ᵎˋ;
        stateref.ᵎˋ = stateref.ʾˋ ^ stateref.ᵎˋ;
        stateref.ᵎˋ = stateref.l & stateref.ᵎˋ;
        stateref.ᴵٴ = stateref.ᴵٴ ^ stateref.ٴٴ;
        stateref.ᴵٴ = stateref.ʽⁱ | stateref.ᴵٴ;
        stateref.ᴵٴ = stateref.ﹶˋ ^ stateref.ᴵٴ;
        stateref.ﹶˋ = stateref.ٴٴ & stateref.s;
        stateref.ﹶˋ = stateref.s ^ stateref.ﹶˋ;
        stateref.ﹶˋ = stateref.ﹶˋ & ~stateref.ʽⁱ;
        stateref.ʾˋ = stateref.ʽⁱ & ~stateref.ٴٴ;
        // s is rebuilt from ٴٴ & s only after ﹶˋ has used the same product, so the statements that
        // read the earlier s must stay ahead of this one.
        stateref.s  = stateref.ٴٴ & stateref.s;
        stateref.s  = stateref.ˉˏ ^ stateref.s;
        stateref.s  = stateref.ʽⁱ | stateref.s;
        stateref.ⁱʿ = stateref.ٴٴ & ~stateref.ˉˏ;
        stateref.ⁱʿ = stateref.ـﾞ ^ stateref.ⁱʿ;
        stateref.ʼᵢ = stateref.ⁱʿ & stateref.ʽⁱ;
        stateref.ʼᵢ = stateref.ﾞʻ ^ stateref.ʼᵢ;
        stateref.ʽˆ = stateref.ⁱʿ ^ stateref.ʽˆ;
        stateref.n  = stateref.ٴٴ & stateref.n;
        stateref.n  = stateref.ᐧʼ ^ stateref.n;
        stateref.ᵎʽ = stateref.n ^ stateref.ᵎʽ;
        stateref.n  = stateref.ٴٴ & ~stateref.ـﾞ;
        stateref.n  = stateref.ˉˏ ^ stateref.n;
        stateref.s  = stateref.n ^ stateref.s;
        stateref.k  = stateref.ٴٴ & ~stateref.k;
        stateref.k  = stateref.ⁱᵔ ^ stateref.k;
        stateref.n  = stateref.ٴٴ & ~stateref.ˉˏ;
        stateref.n  = stateref.ᐧʼ ^ stateref.n;
        // H and ʿـ go through ᵎˋ into the carried ʿ. ᵎˋ is reassigned right after that and rebuilt
        // from ٴٴ, ˈﾞ, F, ʽⁱ and n.
        stateref.H  = stateref.ٴٴ & ~stateref.H;
        stateref.H  = stateref.ʿـ ^ stateref.H;
        stateref.ᵎˋ = stateref.H ^ stateref.ᵎˋ;
        stateref.ʿ  = stateref.ᵎˋ ^ stateref.ʿ;
        stateref.ᵎˋ = stateref.ٴٴ & ~stateref.ˈﾞ;
        stateref.ᵎˋ = stateref.F ^ stateref.ᵎˋ;
        stateref.ᵎˋ = stateref.ʽⁱ | stateref.ᵎˋ;
        stateref.ᵎˋ = stateref.n ^ stateref.ᵎˋ;
        stateref.n  = stateref.ٴٴ & stateref.ˉˏ;
        stateref.n  = stateref.ˉˏ ^ stateref.n;
        stateref.ﾞˎ = stateref.n ^ stateref.ﾞˎ;
        stateref.r  = stateref.r | stateref.ٴٴ;
        stateref.r  = stateref.ⁱᵔ ^ stateref.r;
        // ʽʻ, ˆᴵ and ʼʽ follow one shape: gate with ٴٴ, XOR a partner, gate with l, XOR again. ʽʻ
        // then updates ᵢᵔ; ˆᴵ takes ـٴ and its complement goes to k; ʼʽ takes ⁱˉ and its
        // complement goes to r.
        stateref.ʽʻ = stateref.ٴٴ & ~stateref.ʽʻ;
        stateref.ʽʻ = stateref.ˆᵢ ^ stateref.ʽʻ;
        stateref.ʽʻ = stateref.ʽʻ & stateref.l;
        stateref.ʽʻ = stateref.ᵎﾞ ^ stateref.ʽʻ;
        stateref.ᵢᵔ = stateref.ʽʻ ^ stateref.ᵢᵔ;
        stateref.ˆᴵ = stateref.ٴٴ & stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.e ^ stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.l & ~stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.k ^ stateref.ˆᴵ;
        stateref.ˆᴵ = stateref.ˆᴵ ^ stateref.ـٴ;
        // k holds the bitwise complement, so in every column exactly one of ˆᴵ and k is 1. For ˆᴵ
        // ending in 0101, k ends in 1010.
        stateref.k  = ~stateref.ˆᴵ;
        stateref.ʼʽ = stateref.ٴٴ & ~stateref.ʼʽ;
        stateref.ʼʽ = stateref.D ^ stateref.ʼʽ;
        stateref.ʼʽ = stateref.l & ~stateref.ʼʽ;
        stateref.ʼʽ = stateref.r ^ stateref.ʼʽ;
        stateref.ʼʽ = stateref.ʼʽ ^ stateref.ⁱˉ;
        stateref.r  = ~stateref.ʼʽ;
        stateref.ˈﾞ = stateref.ˈﾞ ^ stateref.ٴٴ;
        stateref.ˋᐧ = stateref.ˈﾞ ^ stateref.ˋᐧ;
        // The first ˏˆ term reaches ˊʻ, which, together with ʻﹳ and q, is folded into the carried
        // ˈᵎ. ˈᵎ & ~ﹶﹶ is then stored in both ˊʻ and q, which later diverge: q with ʼˎ, ˊʻ with ⁱᵔ
        // and ˉˏ.
        stateref.ˏˆ = stateref.ʽﹳ & stateref.ˏˆ;
        stateref.ˏˆ = stateref.L ^ stateref.ˏˆ;
        stateref.ˊʻ = stateref.ˏˆ ^ stateref.ˊʻ;
        stateref.ˊʻ = stateref.ˋʽ | stateref.ˊʻ;
        stateref.ˏˆ = stateref.ᵎˏ & stateref.ʽﹳ;
        stateref.ˏˆ = stateref.ʽﹳ ^ stateref.ˏˆ;
        stateref.ˏˆ = stateref.ˏˆ & ~stateref.ⁱˉ;
        stateref.ˏˆ = stateref.ﹶˆ ^ stateref.ˏˆ;
        stateref.ˏˆ = stateref.L | stateref.ˏˆ;
        stateref.ˈﾞ = stateref.ᵎˏ & ~stateref.ʽﹳ;
        stateref.ˈﾞ = stateref.ˈﾞ & ~stateref.ⁱˉ;
        stateref.ʻﹳ = stateref.ʽﹳ & ~stateref.ʻﹳ;
        stateref.ʻﹳ = stateref.יᵎ ^ stateref.ʻﹳ;
        stateref.q  = stateref.ʻﹳ ^ stateref.q;
        stateref.ˊʻ = stateref.q ^ stateref.ˊʻ;
        stateref.ˈᵎ = stateref.ˊʻ ^ stateref.ˈᵎ;
        stateref.ˊʻ = stateref.ˈᵎ & ~stateref.ﹶﹶ;
        stateref.q  = stateref.ˈᵎ & ~stateref.ﹶﹶ;
        stateref.ⁱˏ = stateref.ʽﹳ & ~stateref.ⁱˏ;
        stateref.ⁱˏ = stateref.ʽˑ ^ stateref.ⁱˏ;
        stateref.ⁱˏ = stateref.ⁱˏ & ~stateref.ˋʾ;
        stateref.ﹳˆ = stateref.ʽﹳ & ~stateref.ﹳˆ;
        stateref.ﹳˆ = stateref.ˑᵎ ^ stateref.ﹳˆ;
        stateref.ﾞˋ = stateref.ﹳˆ ^ stateref.ﾞˋ;
        stateref.ﾞˋ = stateref.ﾞˋ & ~stateref.ˋʽ;
        stateref.ﾞˋ = stateref.I ^ stateref.ﾞˋ;
        // יʼ is a selector for four outputs: each pair gates a term with יʼ, XORs it with a
        // partner, then updates ـˎ, ˈˊ, ᵎי or ˈﹳ. The first three are followed by a complement
        // into y, ʿˑ or C, the same value-and-complement pattern as k and r.
        stateref.יʼ = stateref.ﾞˋ ^ stateref.יʼ;
        stateref.y  = stateref.יʼ & ~stateref.y;
        stateref.y  = stateref.G ^ stateref.y;
        stateref.ـˎ = stateref.y ^ stateref.ـˎ;
        stateref.y  = ~stateref.ـˎ;
        stateref.ˈˊ = stateref.יʼ & stateref.ˈˊ;
        stateref.ˈˊ = stateref.ʿˑ ^ stateref.ˈˊ;
        stateref.ˈˊ = stateref.ˈˊ ^ stateref.L;
        stateref.ʿˑ = ~stateref.ˈˊ;
        stateref.C  = stateref.יʼ & ~stateref.C;
        stateref.C  = stateref.ٴˑ ^ stateref.C;
        stateref.ᵎי = stateref.C ^ stateref.ᵎי;
        stateref.C  = ~stateref.ᵎי;
        stateref.ˑᵢ = stateref.יʼ & stateref.ˑᵢ;
        stateref.ˑᵢ = stateref.ˉᐧ ^ stateref.ˑᵢ;
        stateref.ˈﹳ = stateref.ˑᵢ ^ stateref.ˈﹳ;
        // ˑᵢ is rebuilt as ʽﹳ ^ ᵎˏ for ٴʼ, then as ﹶˆ | ʽﹳ for the m, ˉᐧ and ʼˎ chains. m is
        // rebuilt three times from ᵎˏ and ˑᵢ, and the last of these reaches ⁱⁱ through ˏˆ and ʾʿ.
        stateref.ˑᵢ = stateref.ʽﹳ ^ stateref.ᵎˏ;
        stateref.ٴʼ = stateref.ˑᵢ ^ stateref.ٴʼ;
        stateref.ˑᵢ = stateref.ﹶˆ | stateref.ʽﹳ;
        stateref.ˉᐧ = stateref.ᵎˏ & ~stateref.ˑᵢ;
        stateref.ˉᐧ = stateref.m ^ stateref.ˉᐧ;
        stateref.m  = stateref.ᵎˏ & stateref.ˑᵢ;
        stateref.m  = stateref.ˑᵢ ^ stateref.m;
        stateref.m  = stateref.ⁱˉ | stateref.m;
        stateref.m  = stateref.ˉᐧ ^ stateref.m;
        stateref.ʼˎ = stateref.ˑᵢ ^ stateref.ʼˎ;
        stateref.ʼˎ = stateref.ʼˎ & ~stateref.L;
        stateref.ʼˎ = stateref.m ^ stateref.ʼˎ;
        stateref.m  = stateref.ᵎˏ & ~stateref.ˑᵢ;
        stateref.m  = stateref.ﹶˆ ^ stateref.m;
        stateref.m  = stateref.m & ~stateref.ⁱˉ;
        stateref.m  = stateref.E ^ stateref.m;
        stateref.i  = stateref.m ^ stateref.i;
        stateref.m  = stateref.ᵎˏ & ~stateref.ˑᵢ;
        stateref.m  = stateref.ˈʿ ^ stateref.m;
        stateref.m  = stateref.m & stateref.ⁱˉ;
        stateref.m  = stateref.ﹶˆ ^ stateref.m;
        stateref.ˏˆ = stateref.m ^ stateref.ˏˆ;
        stateref.ˏˆ = stateref.ˏˆ | stateref.ʾʿ;
        stateref.ˏˆ = stateref.ʼˎ ^ stateref.ˏˆ;
        // ⁱⁱ is updated a second time in this call. Its first value was read throughout the
        // earlier stages, so those stages must stay before this line; the new value, with ˋᴵ, ʽᵎ,
        // ˈᵎ and ﹶﹶ, feeds the group that follows.
        stateref.ⁱⁱ = stateref.ˏˆ ^ stateref.ⁱⁱ;
        // ˏˆ and ٴˑ both start as ⁱⁱ & ~ˋᴵ; ٴˑ is XORed with ʽᵎ right away, and ˏˆ with ʿˋ only
        // later.
        stateref.ˏˆ = stateref.ⁱⁱ & ~stateref.ˋᴵ;
        stateref.ʼˎ = stateref.ⁱⁱ & ~stateref.ﹶﹶ;
        stateref.m  = stateref.ⁱⁱ & ~stateref.ʼˎ;
        stateref.m  = stateref.ˈᵎ & ~stateref.m;
        stateref.q  = stateref.ʼˎ ^ stateref.q;
        stateref.ˈʿ = stateref.ʼˎ ^ stateref.ˈᵎ;
        stateref.E  = stateref.ˈᵎ & stateref.ʼˎ;
        stateref.ˉᐧ = stateref.ˈᵎ & stateref.ʼˎ;
        stateref.ٴˑ = stateref.ⁱⁱ & ~stateref.ˋᴵ;
        stateref.ٴˑ = stateref.ʽᵎ ^ stateref.ٴˑ;
        stateref.G  = stateref.ⁱⁱ & ~stateref.ʽᵎ;
        stateref.ﾞˋ = stateref.ⁱⁱ ^ stateref.ʽᵎ;
        stateref.I  = stateref.ˋᴵ | stateref.ﾞˋ;
        stateref.ﹳˆ = stateref.ﾞˋ & ~stateref.ˋᴵ;
        stateref.ˑᵎ = stateref.ˋᴵ | stateref.ﾞˋ;
        stateref.ʽˑ = stateref.ﾞˋ & ~stateref.ˋᴵ;
        stateref.ʻﹳ = stateref.ˈᵎ & stateref.ⁱⁱ;
        stateref.D  = stateref.ˈᵎ & ~stateref.ⁱⁱ;
        stateref.e  = stateref.ˋᴵ | stateref.ⁱⁱ;
        stateref.e  = stateref.ﾞˋ ^ stateref.e;
        stateref.ﾞˋ = stateref.ʽᵎ | stateref.ⁱⁱ;
        stateref.ʽʻ = stateref.ˋᴵ | stateref.ﾞˋ;
        stateref.ﾞˋ = stateref.ﾞˋ & ~stateref.ʽᵎ;
        stateref.ᵎﾞ = stateref.ˋᴵ | stateref.ﾞˋ;
        stateref.ʽʻ = stateref.ﾞˋ ^ stateref.ʽʻ;
        stateref.ﾞˋ = stateref.ˈᵎ & stateref.ⁱⁱ;
        stateref.ˆᵢ = stateref.ˈᵎ & ~stateref.ⁱⁱ;
        stateref.ⁱᵔ = stateref.ﹶﹶ | stateref.ⁱⁱ;
        stateref.n  = stateref.ⁱᵔ ^ stateref.ˈᵎ;
        stateref.F  = stateref.ˈᵎ & ~stateref.ⁱᵔ;
        stateref.F  = stateref.ﹶﹶ ^ stateref.F;
        stateref.H  = stateref.ˈᵎ & ~stateref.ⁱᵔ;
        stateref.ˊʻ = stateref.ⁱᵔ ^ stateref.ˊʻ;
        stateref.ˊʻ = stateref.ˉˏ & ~stateref.ˊʻ;
        stateref.ⁱᵔ = stateref.ˈᵎ & ~stateref.ⁱⁱ;
        stateref.ⁱᵔ = stateref.ʼˎ ^ stateref.ⁱᵔ;
        // ʿـ is first ⁱⁱ & ʽᵎ, which feeds ᐧʼ, I, ʽˑ, ⁱʿ and ᐧʻ. It is then rebound to ﹶﹶ & ~ⁱⁱ
        // for a second group: ᐧʼ, m, ﾞˋ, ˉᐧ, ﾞʻ, E, ᵔʿ, ˆᵢ and h.
        stateref.ʿـ = stateref.ⁱⁱ & stateref.ʽᵎ;
        stateref.ᐧʼ = stateref.ʽᵎ & ~stateref.ʿـ;
        stateref.I  = stateref.ᐧʼ ^ stateref.I;
        stateref.ʽˑ = stateref.ᐧʼ ^ stateref.ʽˑ;
        stateref.ⁱʿ = stateref.ˋᴵ | stateref.ᐧʼ;
        stateref.ⁱʿ = stateref.ᐧʼ ^ stateref.ⁱʿ;
        stateref.ᐧʻ = stateref.ʿـ ^ stateref.ᐧʻ;
        stateref.ʿـ = stateref.ﹶﹶ & ~stateref.ⁱⁱ;
        stateref.ᐧʼ = stateref.ˈᵎ & ~stateref.ʿـ;
        stateref.m  = stateref.ʿـ ^ stateref.m;
        stateref.ﾞˋ = stateref.ʿـ ^ stateref.ﾞˋ;
        stateref.ˉᐧ = stateref.ʿـ ^ stateref.ˉᐧ;
        stateref.ﾞʻ = stateref.ʿـ | stateref.ⁱⁱ;
        stateref.E  = stateref.ﾞʻ ^ stateref.E;
        stateref.ᐧʼ = stateref.ﾞʻ ^ stateref.ᐧʼ;
        stateref.ᐧʼ = stateref.ˉˏ & stateref.ᐧʼ;
        stateref.ﾞʻ = stateref.ˈᵎ & ~stateref.ʿـ;
        stateref.ﾞʻ = stateref.ʿـ ^ stateref.ﾞʻ;
        stateref.ᵔʿ = stateref.ˈᵎ & stateref.ʿـ;
        stateref.ᵔʿ = stateref.ʼˎ ^ stateref.ᵔʿ;
        stateref.ˆᵢ = stateref.ʿـ ^ stateref.ˆᵢ;
        stateref.h  = stateref.ʿـ ^ stateref.ˈᵎ;
        stateref.ᵢʻ = stateref.ˈᵎ & stateref.ⁱⁱ;
        stateref.ᵢʻ = stateref.ﹶﹶ ^ stateref.ᵢʻ;
        // ʿˋ is used twice: first as ﹶﹶ ^ ⁱⁱ for ˎˉ, יˉ and D, then as ʽᵎ & ~ⁱⁱ for ˏˆ. ᵎᵔ = ⁱⁱ ^
        // ˋᴵ is kept for ٴˑ.
        stateref.ʿˋ = stateref.ﹶﹶ ^ stateref.ⁱⁱ;
        stateref.ˎˉ = stateref.ˈᵎ & stateref.ʿˋ;
        stateref.ˎˉ = stateref.ﹶﹶ ^ stateref.ˎˉ;
        stateref.יˉ = stateref.ʿˋ ^ stateref.ˈᵎ;
        stateref.D  = stateref.ʿˋ ^ stateref.D;
        stateref.ʿˋ = stateref.ʽᵎ & ~stateref.ⁱⁱ;
        stateref.ˏˆ = stateref.ʿˋ ^ stateref.ˏˆ;
        stateref.ᵎᵔ = stateref.ⁱⁱ ^ stateref.ˋᴵ;
        stateref.ˑᵢ = stateref.ˑᵢ & ~stateref.ʽﹳ;
        // ⁱˉ is read here with the value it carried into this call, ORed with ˑᵢ (now ﹶˆ & ~ʽﹳ).
        // It serves as scratch on the way to ˎﾞ and is then rebound, so every earlier read of ⁱˉ
        // depends on staying before this point.
        stateref.ⁱˉ = stateref.ⁱˉ | stateref.ˑᵢ;
        stateref.ⁱˉ = stateref.ﾞʼ ^ stateref.ⁱˉ;
        stateref.ⁱˉ = stateref.ⁱˉ & ~stateref.L;
        stateref.ﾞʼ = stateref.ᵎˏ & ~stateref.ʽﹳ;
        stateref.ﾞʼ = stateref.ʽﹳ ^ stateref.ﾞʼ;
        stateref.d  = stateref.ﾞʼ ^ stateref.d;
        stateref.ⁱˉ = stateref.d ^ stateref.ⁱˉ;
        stateref.ⁱˉ = stateref.ⁱˉ & ~stateref.ʾʿ;
        stateref.ⁱˉ = stateref.i ^ stateref.ⁱˉ;
        stateref.ˎﾞ = stateref.ⁱˉ ^ stateref.ˎﾞ;
        // After ˎﾞ is updated, ٴʿ & ~ˎﾞ is stored in ⁱˉ, ﾞʼ, ˏʽ and ﹳⁱ, and ˎﾞ | ٴʿ in d and ـʾ.
        // ﹳⁱ then becomes ٴʿ ^ (ٴʿ & ~ˎﾞ), which is ٴʿ & ˎﾞ, before ٴˉ and ˏˉ narrow it.
        stateref.ⁱˉ = stateref.ٴʿ & ~stateref.ˎﾞ;
        stateref.i  = stateref.ٴʿ ^ stateref.ˎﾞ;
        stateref.d  = stateref.ˎﾞ | stateref.ٴʿ;
        stateref.ﾞʼ = stateref.ٴʿ & ~stateref.ˎﾞ;
        stateref.ـʾ = stateref.ˎﾞ | stateref.ٴʿ;
        stateref.ˏʽ = stateref.ٴʿ & ~stateref.ˎﾞ;
        stateref.ﹳⁱ = stateref.ٴʿ & ~stateref.ˎﾞ;
        stateref.ﹳⁱ = stateref.ٴʿ ^ stateref.ﹳⁱ;
        stateref.ﹳⁱ = stateref.ﹳⁱ & stateref.ٴˉ;
        stateref.ﹳⁱ = stateref.ˏˉ & ~stateref.ﹳⁱ;
        stateref.ʽˏ = stateref.ʽﹳ & ~stateref.ʽˏ;
        stateref.ʽˏ = stateref.יᵎ ^ stateref.ʽˏ;
        stateref.ⁱˏ = stateref.ʽˏ ^ stateref.ⁱˏ;
        stateref.ⁱˏ = stateref.ⁱˏ | stateref.ˋʽ;
        stateref.ⁱˏ = stateref.g ^ stateref.ⁱˏ;
        // Once updated, ˋﹳ is the last main selector. Many terms take ˋﹳ | X, ˋﹳ & X or X & ~ˋﹳ,
        // then ﾞٴ and ﹶˉ gate them before they are collected in ٴʽ, ʾˏ, ʽˏ, ˈˏ, ˑᵎ, ʿˋ, ﹳˆ, יᵎ, b
        // and w.
        stateref.ˋﹳ = stateref.ⁱˏ ^ stateref.ˋﹳ;
        stateref.ⁱˏ = stateref.ᵢᵢ & ~stateref.ˋﹳ;
        stateref.ⁱˏ = stateref.ˏـ ^ stateref.ⁱˏ;
        stateref.ⁱˏ = stateref.ﾞٴ | stateref.ⁱˏ;
        stateref.g  = stateref.w & ~stateref.ˋﹳ;
        stateref.g  = stateref.w ^ stateref.g;
        stateref.ʽˏ = stateref.g & ~stateref.ﾞٴ;
        stateref.G  = stateref.G & stateref.ˋﹳ;
        stateref.G  = stateref.ⁱʿ ^ stateref.G;
        stateref.G  = stateref.ˏـ & stateref.G;
        stateref.יᵎ = stateref.ˋﹳ | stateref.ᵢᵢ;
        stateref.יᵎ = stateref.ˋᵢ ^ stateref.יᵎ;
        stateref.יᵎ = stateref.ﾞٴ & ~stateref.יᵎ;
        stateref.ﹳˆ = stateref.ˋﹳ & ~stateref.ﹳˆ;
        stateref.ﹳˆ = stateref.ʽʻ ^ stateref.ﹳˆ;
        stateref.ʽʻ = stateref.ˆˊ & ~stateref.ˋﹳ;
        // b = ˏـ ^ (ˋﹳ | ˏـ) reduces to ˋﹳ & ~ˏـ: a column with ˋﹳ=1 and ˏـ=0 gives 1, and any
        // column with ˏـ=1 gives 0.
        stateref.b  = stateref.ˋﹳ | stateref.ˏـ;
        stateref.b  = stateref.ˏـ ^ stateref.b;
        stateref.ʽˏ = stateref.b ^ stateref.ʽˏ;
        stateref.ٴʽ = stateref.b ^ stateref.ٴʽ;
        stateref.ٴʽ = stateref.ﹶˉ & ~stateref.ٴʽ;
        stateref.ٴʽ = stateref.ʽˏ ^ stateref.ٴʽ;
        stateref.b  = stateref.b & ~stateref.ﾞٴ;
        stateref.ʽˏ = stateref.ˋﹳ | stateref.ˋᵢ;
        stateref.ʾˏ = stateref.ﾞٴ & ~stateref.ʽˏ;
        stateref.ʾˏ = stateref.ˆˊ ^ stateref.ʾˏ;
        stateref.ʾˏ = stateref.ﹶˉ & stateref.ʾˏ;
        stateref.ˑˑ = stateref.ﾞٴ & ~stateref.ʽˏ;
        stateref.ˑˑ = stateref.ʽʻ ^ stateref.ˑˑ;
        stateref.ʾˏ = stateref.ˑˑ ^ stateref.ʾˏ;
        stateref.ʽˏ = stateref.ﾞٴ & ~stateref.ʽˏ;
        stateref.ʽˏ = stateref.ˏـ ^ stateref.ʽˏ;
        stateref.ʽˏ = stateref.ﹶˉ & ~stateref.ʽˏ;
        stateref.ⁱٴ = stateref.ˋﹳ | stateref.ⁱٴ;
        stateref.ⁱٴ = stateref.ᵢᵢ ^ stateref.ⁱٴ;
        stateref.ﾞᵔ = stateref.ⁱٴ ^ stateref.ﾞᵔ;
        stateref.ʽˏ = stateref.ﾞᵔ ^ stateref.ʽˏ;
        // ﾞᵔ is rebound to z ^ ˋﹳ after its earlier value has been folded into ʽˏ, and b takes the
        // new value in at once.
        stateref.ﾞᵔ = stateref.z ^ stateref.ˋﹳ;
        stateref.b  = stateref.ﾞᵔ ^ stateref.b;
        stateref.I  = stateref.I & ~stateref.ˋﹳ;
        stateref.I  = stateref.ⁱʿ ^ stateref.I;
        stateref.I  = stateref.ˏـ & ~stateref.I;
        stateref.ⁱʿ = stateref.ﹶˑ & ~stateref.ˋﹳ;
        stateref.ⁱʿ = stateref.w ^ stateref.ⁱʿ;
        stateref.ˈˏ = stateref.ⁱʿ ^ stateref.ˈˏ;
        stateref.ˈˏ = stateref.ﹶˉ & stateref.ˈˏ;
        stateref.ⁱˏ = stateref.ⁱʿ ^ stateref.ⁱˏ;
        stateref.ﹶˑ = stateref.ﹶˑ & ~stateref.ˋﹳ;
        stateref.ﹶˑ = stateref.ﾞٴ & ~stateref.ﹶˑ;
        stateref.ﹶˑ = stateref.ﾞᵔ ^ stateref.ﹶˑ;
        stateref.ٴˑ = stateref.ˋﹳ & stateref.ٴˑ;
        stateref.ٴˑ = stateref.ᵎᵔ ^ stateref.ٴˑ;
        stateref.ᵎᵔ = stateref.ﾞٴ | stateref.ˋﹳ;
        stateref.ˈˏ = stateref.ᵎᵔ ^ stateref.ˈˏ;
        stateref.ˑᵎ = stateref.ˋﹳ | stateref.ˑᵎ;
        stateref.ˑᵎ = stateref.ʿˋ ^ stateref.ˑᵎ;
        stateref.ˑᵎ = stateref.ˏـ & stateref.ˑᵎ;
        stateref.ˑᵎ = stateref.ٴˑ ^ stateref.ˑᵎ;
        stateref.ʿˋ = stateref.ˋﹳ & stateref.ʿˋ;
        stateref.ʿˋ = stateref.ᵎﾞ ^ stateref.ʿˋ;
        stateref.ʿˋ = stateref.ˏـ & ~stateref.ʿˋ;
        stateref.ʿˋ = stateref.ﹳˆ ^ stateref.ʿˋ;
        stateref.ﹳˆ = stateref.w & ~stateref.ˋﹳ;
        stateref.ﹳˆ = stateref.z ^ stateref.ﹳˆ;
        stateref.ﹳˆ = stateref.ﹳˆ & ~stateref.ﾞٴ;
        stateref.ﹳˆ = stateref.g ^ stateref.ﹳˆ;
        stateref.ﹳˆ = stateref.ﹶˉ & ~stateref.ﹳˆ;
        stateref.ˏˆ = stateref.ˋﹳ & stateref.ˏˆ;
        stateref.ˏˆ = stateref.e ^ stateref.ˏˆ;
        stateref.I  = stateref.ˏˆ ^ stateref.I;
        stateref.ʽˑ = stateref.ˋﹳ & ~stateref.ʽˑ;
        stateref.ʽˑ = stateref.ᐧʻ ^ stateref.ʽˑ;
        stateref.G  = stateref.ʽˑ ^ stateref.G;
        stateref.ʽˑ = stateref.ᵢᵢ & ~stateref.ˋﹳ;
        stateref.ʽˑ = stateref.ˆˊ ^ stateref.ʽˑ;
        stateref.ʽˑ = stateref.ʽˑ & ~stateref.ﾞٴ;
        stateref.ʽˑ = stateref.ﾞᵔ ^ stateref.ʽˑ;
        stateref.ﹳˆ = stateref.ʽˑ ^ stateref.ﹳˆ;
        // z is widened by ˋﹳ only after ﹳˆ has read the earlier z. It then feeds יᵎ together with
        // ᵢᵢ, ﹶˉ and b.
        stateref.z  = stateref.ˋﹳ | stateref.z;
        stateref.z  = stateref.ᵢᵢ ^ stateref.z;
        stateref.יᵎ = stateref.z ^ stateref.יᵎ;
        stateref.יᵎ = stateref.ﹶˉ & ~stateref.יᵎ;
        stateref.יᵎ = stateref.b ^ stateref.יᵎ;
        // b is rebuilt as ˋᵢ ^ (ˋᵢ & ~ˋﹳ), which is ˋᵢ & ˋﹳ, after its previous value went into
        // יᵎ; the final b then takes in ⁱˏ.
        stateref.b  = stateref.ˋᵢ & ~stateref.ˋﹳ;
        stateref.b  = stateref.ˋᵢ ^ stateref.b;
        stateref.b  = stateref.b & ~stateref.ﾞٴ;
        stateref.b  = stateref.ˋﹳ ^ stateref.b;
        stateref.b  = stateref.ﹶˉ & stateref.b;
        stateref.b  = stateref.ⁱˏ ^ stateref.b;
        // w is narrowed in place, first by ~ˋﹳ and then by ﾞٴ, so its earlier value is lost. The
        // result is complemented and masked by ﹶˉ, then XORed with ﹶˑ.
        stateref.w  = stateref.w & ~stateref.ˋﹳ;
        stateref.w  = stateref.w & stateref.ﾞٴ;
        stateref.w  = stateref.ﹶˉ & ~stateref.w;
        stateref.w  = stateref.ﹶˑ ^ stateref.w;
        // ﹶˑ is rebound to ᵎˏ & ﹶˆ & ~ʽﹳ and shared by two chains, J and ˈﾞ. Both are ORed with L
        // and combined, then XORed into the carried ʽʾ.
        stateref.ﹶˑ = stateref.ﹶˆ & ~stateref.ʽﹳ;
        stateref.ﹶˑ = stateref.ᵎˏ & stateref.ﹶˑ;
        stateref.J  = stateref.ﹶˑ ^ stateref.J;
        stateref.J  = stateref.L | stateref.J;
        stateref.J  = stateref.ˑᵢ ^ stateref.J;
        stateref.J  = stateref.J & ~stateref.ʾʿ;
        stateref.ˈﾞ = stateref.ﹶˑ ^ stateref.ˈﾞ;
        stateref.ˈﾞ = stateref.L | stateref.ˈﾞ;
        stateref.ˈﾞ = stateref.ٴʼ ^ stateref.ˈﾞ;
        stateref.J  = stateref.ˈﾞ ^ stateref.J;
        stateref.ʽʾ = stateref.J ^ stateref.ʽʾ;
        // The last step rewrites ᵔᵎ, which still holds the e ^ ⁱⁱ formed earlier, as ᴵﾞ & ~ᵔᵎ.
        // Nothing reads it afterward in this call, so this value is what the next call, or any
        // other reader of the state, sees.
        stateref.ᵔᵎ = stateref.ᴵﾞ & ~stateref.ᵔᵎ;
    }
}
