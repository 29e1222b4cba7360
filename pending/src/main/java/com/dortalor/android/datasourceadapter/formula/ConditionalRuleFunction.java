/*
 * A Function bound to an Apache POI conditional format rule. It takes a List and returns the
 * result of one of four evaluations. Kinds 0 and 1 and any value other than 0, 1 or 2 go to static
 * helpers on the rule class, while kind 2 calls the rule's own evaluateDuplicateValues.
 */
package com.dortalor.android.datasourceadapter.formula;

import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;

public final class ConditionalRuleFunction implements Function {
    public final EvaluationConditionalFormatRule rule;
    public final int kind;

    public ConditionalRuleFunction(EvaluationConditionalFormatRule evaluationConditionalFormatRule, int i) {
        this.kind = i;
        this.rule = evaluationConditionalFormatRule;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch casts the argument to List, so input that is not a list throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EvaluationConditionalFormatRule.a(this.rule, (List) obj);
            case 1:
                return EvaluationConditionalFormatRule.b(this.rule, (List) obj);
            case 2:
                return this.rule.evaluateDuplicateValues((List) obj);
            default:
                return EvaluationConditionalFormatRule.c(this.rule, (List) obj);
        }
    }
}
